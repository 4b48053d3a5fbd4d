package com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.model

/** One entry of the trending-videos API: the video's address. */
data class TrendVideoModel(
    val url: String? = null
)
