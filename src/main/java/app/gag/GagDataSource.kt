/*
 * Delegates to GagRepository; getPosts hands the url on and returns its result unchanged.
 */
package app.gag

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.GAGModel

class GagDataSource(private val repository: GagRepository) {
    suspend fun getPosts(url: String): GAGModel = repository.getPosts(url)
}
