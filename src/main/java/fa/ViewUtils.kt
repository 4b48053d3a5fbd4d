package fa

/** The arrow animation, under the name MediaListFragment uses. */
typealias ViewUtils = extensions.ViewExtensions
