package menus

/** The item popup menu's listener, under the name PrivateMediaFragment uses. */
typealias MenuItemClickListener = t1.PopupItemListener
