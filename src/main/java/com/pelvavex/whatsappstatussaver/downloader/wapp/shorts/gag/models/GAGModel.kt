package com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models

/** One page of the feed API's answer. */
data class GAGModel(
    val data: Data? = null
)
