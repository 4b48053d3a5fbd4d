package app.trends

import app.status.ErrorResult
import app.status.Result
import app.status.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

/** Body of the trending flow: the video list as a SuccessResult, or the failure as an ErrorResult. */
class FetchTrendVideosJob(
    private val repository: TrendVideoRepository
) : suspend (FlowCollector<Result>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result>) {
        val result = try {
            SuccessResult(repository.getTrendVideos())
        } catch (e: Exception) {
            ErrorResult(e.message ?: e.toString())
        }
        collector.emit(result)
    }
}
