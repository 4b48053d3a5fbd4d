package app.util

/** The arrow animation, under the name MediaGridFragment uses. */
typealias ViewAnimUtils = extensions.ViewExtensions
