/*
 * Passes the trending-videos request straight to the API; its failures reach the caller unchanged.
 */
package app.trends

import app.trendapi.TrendVideoApi
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.model.TrendVideoModel

class TrendVideoRepository(private val api: TrendVideoApi) {
    suspend fun getTrendVideos(): ArrayList<TrendVideoModel> = api.getTrendVideos()
}
