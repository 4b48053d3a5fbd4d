package app.shorts

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class FilterPostsJob(
    private val viewModel: ShortsFragment,
    private val posts: ArrayList<Post>
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java result handler launches, with the coroutine's completion (null). */
    constructor(viewModel: ShortsFragment, posts: ArrayList<Post>, completion: Continuation<*>?) : this(viewModel, posts)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Drops posts that have images but no 460sv variant, last index first
        val toRemove = posts.indices
            .filter { posts[it].images.let { images -> images != null && images.image460sv == null } }
            .reversed()
        // Removing the highest indices first keeps the remaining indices valid.
        toRemove.forEach { posts.removeAt(it) }

        // Nothing is saved when filtering leaves no posts.
        if (posts.size > 0) {
            // Copy through Gson; falls back to the list itself
            val listToSave = try {
                val json = Gson().toJson(posts)
                Gson().fromJson<ArrayList<Post>>(json, object : TypeToken<java.util.ArrayList<Post>>() {}.type)
            } catch (e: Exception) { posts }
            withContext(viewModel.mainCoroutineDispatcher, PostListSaveCoroutine(viewModel, listToSave))
        }

        viewModel.posts.addAll(posts)
        // Set before the main-dispatcher flush; it is zero when every post was dropped.
        viewModel.pendingInsertCount = posts.size
        withContext(viewModel.mainCoroutineDispatcher, PendingPagesFlushCoroutine(viewModel))
    }
}
