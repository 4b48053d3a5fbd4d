package app.fragment

import app.adapters.MediaListAdapter
import app.callbacks.ItemClickListener
import app.model.StatusMediaItem

/*
 * MediaListAdapter's members under the names the media pages use for them.
 */

/** The row layout: 1-3 grids, 4 the compact list (the adapter's viewType). */
var MediaListAdapter.gridMode: Int
    get() = viewType
    set(value) { viewType = value }
var MediaListAdapter.layoutType: Int
    get() = viewType
    set(value) { viewType = value }

/** The row click callback (recyclerViewClickListenersCallBack). */
var MediaListAdapter.listener: ItemClickListener?
    get() = recyclerViewClickListenersCallBack
    set(value) { recyclerViewClickListenersCallBack = value }
var MediaListAdapter.itemClickListener: ItemClickListener?
    get() = recyclerViewClickListenersCallBack
    set(value) { recyclerViewClickListenersCallBack = value }

fun MediaListAdapter.setRecyclerViewClickListenersCallBack(listener: ItemClickListener) {
    recyclerViewClickListenersCallBack = listener
}

fun MediaListAdapter.setSelectionMode(selectionMode: Boolean) {
    isSelectionMode = selectionMode
}

fun MediaListAdapter.setHidden(hidden: Boolean) {
    isHidden = hidden
}

/** The adapter's list, which holds only StatusMediaItem rows. */
@Suppress("UNCHECKED_CAST")
fun MediaListAdapter.getItems() = items as ArrayList<StatusMediaItem>

fun MediaListAdapter.updateList(list: ArrayList<*>) = setItems(list)

/** The videos, under the name the private page uses. */
@Suppress("UNCHECKED_CAST")
fun MediaListAdapter.getVideoItems() = getVideos() as ArrayList<StatusMediaItem>

/** Redraws one row after its item's selection was toggled (StatusMediaUtils.toggleSelection). */
fun MediaListAdapter.toggleSelection(position: Int) = notifyItemChanged(position)

/** Hands the same list back so every row redraws its new selection state. */
fun MediaListAdapter.notifyItemsChanged(list: ArrayList<*>) = setItems(list)
