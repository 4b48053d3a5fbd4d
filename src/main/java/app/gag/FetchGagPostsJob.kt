package app.gag

import app.status.ErrorResult
import app.status.Result
import app.status.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

/** Body of the feed flow: one page of posts as a SuccessResult, or the failure as an ErrorResult. */
class FetchGagPostsJob(
    private val repository: GagDataSource,
    private val url: String
) : suspend (FlowCollector<Result>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result>) {
        val result = try {
            SuccessResult(repository.getPosts(url))
        } catch (e: Exception) {
            ErrorResult(e.message ?: e.toString())
        }
        collector.emit(result)
    }
}
