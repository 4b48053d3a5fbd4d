/*
 * Author of a feed post, holding only a nullable username.
 */
package com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models

data class Creator(
    val username: String? = null
)
