package app.utils

/** The delete confirmation of MediaTabFragment's selection, under the name it uses. */
typealias SelectionObserver = app.fragment.MediaDeleteTask
