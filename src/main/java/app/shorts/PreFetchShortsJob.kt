package app.shorts

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.ShortsPreCachingService
import j4.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PreFetchShortsJob(
    private val service: ShortsPreCachingService
) {
    suspend fun run(scope: CoroutineScope): n_2 {
        // Each URL is cached in its own async child. A missing key does nothing, and errors
        // including OutOfMemoryError still return n_2().
        try {
            (service.inputData.a["KEY_PRE_FETCH_SHORTS_VIDEO_URLS"] as? Array<String>)?.let { urls ->
                urls.map { scope.async(block = PreCachingCoroutine(service, it)) }.awaitAll()
            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
        return n_2()
    }
}
