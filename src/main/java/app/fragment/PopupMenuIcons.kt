package app.fragment

import androidx.appcompat.widget.PopupMenu
import app.status.StatusMediaUtils

/** PopupMenu.setForceShowIcon came with appcompat 1.4; on the 1.3.1 here the pages reach it through
 *  StatusMediaUtils' reflection helper (it only turns icons on, as every caller asks). */
fun PopupMenu.setForceShowIcon(show: Boolean) {
    if (show) StatusMediaUtils.forceShowPopupIcons(this)
}
