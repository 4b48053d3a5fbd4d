package com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models

/** A post's image sizes; the feed keeps only posts whose images include the 460sv (video) size. */
data class Images(
    val image460sv: Any? = null
)
