package app.fragment

/** The delete-dialog click listener (kind 1: PrivateMediaFragment), under the name PrivateMediaFragment uses. */
typealias DeleteDialogClickListener = ActionClickListener
