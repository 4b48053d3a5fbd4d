package com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models

/** The posts of a page; nextCursor is the query string of the page after it. */
data class Data(
    val posts: ArrayList<Post>? = null,
    val nextCursor: String? = null
)
