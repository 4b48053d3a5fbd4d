package app.fragment

/** The private-media result callbacks, under the name PrivateMediaFragment uses. */
typealias MediaClickListener = MediaListCallback
