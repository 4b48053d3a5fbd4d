package com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models

/** A feed post. Its video is GAG_DOWN_URL_PRE + id + GAG_DOWN_URL_POST. */
data class Post(
    val id: String? = null,
    val title: String? = null,
    val url: String? = null,
    val creator: Creator? = null,
    val images: Images? = null
)
