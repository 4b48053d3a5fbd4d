package app.menu

/** The item popup menu's listener, under the name MediaTabFragment uses. */
typealias MenuItemClickListener = t1.PopupItemListener
