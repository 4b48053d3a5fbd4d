package app.shorts

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.ShortsPreCachingService
import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PreFetchShortsJob(
    private val service: ShortsPreCachingService
) {
    suspend fun run(scope: CoroutineScope): ListenableWorker.Result {
        // Each URL is cached in its own async child. A missing key does nothing, and errors
        // including OutOfMemoryError still return success.
        try {
            (service.inputData.keyValueMap["KEY_PRE_FETCH_SHORTS_VIDEO_URLS"] as? Array<String>)?.let { urls ->
                urls.map { scope.async(block = PreCachingCoroutine(service, it, null) as suspend CoroutineScope.() -> Unit) }.awaitAll()
            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
        return ListenableWorker.Result.success()
    }
}
