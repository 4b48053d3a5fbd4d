package app.trendapi

import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.model.TrendVideoModel
import retrofit2.http.GET

/** Retrofit interface of the trending-videos API: the whole list at GET_TREND_VIDEOS itself. */
interface TrendVideoApi {
    @GET(".")
    suspend fun getTrendVideos(): ArrayList<TrendVideoModel>
}
