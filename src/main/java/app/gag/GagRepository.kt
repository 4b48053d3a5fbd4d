package app.gag

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.GAGModel
import retrofit2.http.GET
import retrofit2.http.Url

/** Retrofit interface of the feed API: one page of posts, from GAG_API_URL or GAG_API_URL?<cursor>. */
interface GagRepository {
    @GET
    suspend fun getPosts(@Url url: String): GAGModel
}
