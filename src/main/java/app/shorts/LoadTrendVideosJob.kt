/*
 * Pages trend videos into the fragment's posts in slices of up to eleven. The first run fills
 * trendVideos and shuffles it. Each run then copies the next slice through Gson, advances
 * nextLoadIndex, hands a second copy to TrendListSaveCoroutine, appends the slice to posts and
 * resumes NextCursorResetCoroutine on the main dispatcher.
 */
package app.shorts

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.model.TrendVideoModel
import kotlinx.coroutines.withContext

class LoadTrendVideosJob(
    private val viewModel: ShortsFragment,
    private val newItems: ArrayList<TrendVideoModel>
) {
    suspend fun run() {
        if (viewModel.trendVideos.isEmpty()) {
            viewModel.trendVideos.addAll(newItems)
            if (viewModel.fromHotVideos) {
                val index = viewModel.trendVideos.indexOfFirst { (it as TrendVideoModel).url == viewModel.videoUrl }
                if (index != -1) {
                    val model = viewModel.trendVideos[index]
                    viewModel.trendVideos.removeAt(index)
                    viewModel.trendVideos.shuffle()
                    // When opened from hot videos, the video matching videoUrl is pulled out
                    // before shuffling and put back at index 0, so it always comes first.
                    viewModel.trendVideos.add(0, model)
                }
            } else {
                viewModel.trendVideos.shuffle()
            }
        }

        // endIndex is inclusive: with nextLoadIndex 0 and 25 videos it is 10, giving 11 items; at
        // 22 it clamps to 24, giving 3.
        val endIndex = if (viewModel.nextLoadIndex + 10 >= viewModel.trendVideos.size)
            viewModel.trendVideos.size - 1
        else
            viewModel.nextLoadIndex + 10

        var items = viewModel.trendVideos.subList(viewModel.nextLoadIndex, endIndex + 1)
        items = try {
            val json = Gson().toJson(items)
            Gson().fromJson<ArrayList<TrendVideoModel>>(json, object : TypeToken<java.util.ArrayList<TrendVideoModel?>?>() {}.type)
        } catch (e: Exception) { items as ArrayList<TrendVideoModel> }

        viewModel.nextLoadIndex = endIndex + 1
        // Taken before appending, so it marks where the new slice starts in posts.
        viewModel.insertPosition = viewModel.posts.size

        if (items.size > 0) {
            // Copy through Gson; falls back to the list itself
            val listToSave = try {
                val json = Gson().toJson(items)
                Gson().fromJson<ArrayList<TrendVideoModel>>(json, object : TypeToken<java.util.ArrayList<TrendVideoModel>>() {}.type)
            } catch (e: Exception) { items }
            withContext(viewModel.mainCoroutineDispatcher, TrendListSaveCoroutine(viewModel, listToSave))
        }

        viewModel.posts.addAll(items)
        viewModel.pendingInsertCount = items.size
        withContext(viewModel.mainCoroutineDispatcher, NextCursorResetCoroutine(viewModel))
    }
}
