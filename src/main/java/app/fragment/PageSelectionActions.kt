package app.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import app.callbacks.ItemClickListener
import app.callbacks.LifecycleListener
import app.callbacks.SelectionListener

/*
 * MainActivityA's selection bar (download, delete, share, repost, private folder) reaches each
 * status page through SelectionListener; each page implements the five actions under its own
 * names. A page with nothing to do for an action has an empty one. The toolbar (LifecycleListener)
 * and the row clicks (ItemClickListener) reach the pages that name them differently the same way.
 */

/** The saved tab's page: repost goes through the ad (observeSelection), download does nothing. */
interface SavedTabActions : SelectionListener, LifecycleListener, ItemClickListener {
    fun onRefresh()
    fun observeOptions()
    fun observeMedia()
    fun observeSelection()
    fun addSelectedToPrivate()

    override fun onDownload() = onRefresh()
    override fun onDelete() = observeOptions()
    override fun onShare() = observeMedia()
    override fun onMore() = observeSelection()
    override fun onSort() = addSelectedToPrivate()

    fun resetSelection()
    fun onChildClick(view: View, viewType: Int, position: Int)
    fun onItemDeleted(position: Int)

    override fun exitSelectionMode() = resetSelection()
    override fun onItemClick(view: View, viewId: Int, position: Int) = onChildClick(view, viewId, position)
    override fun onItemLongClick(position: Int) = onItemDeleted(position)

    /** The page's own steps: selection mode on, and the row layout switch (the host's onListScrolled). */
    fun enterSelectionMode()
    fun changeLayout(gridMode: Int, manager: LinearLayoutManager)
}

/** The live tab's grid: download saves the statuses, repost goes through the ad slot. */
interface LiveTabActions : SelectionListener, LifecycleListener {
    fun loadMedia()
    fun onMoreAction()
    fun observeData()
    fun observeAlbums()
    fun onExtraAction()

    override fun onDownload() = loadMedia()
    override fun onDelete() = onMoreAction()
    override fun onShare() = observeData()
    override fun onMore() = observeAlbums()
    override fun onSort() = onExtraAction()

    fun refreshView()
    fun selectAll()

    override fun exitSelectionMode() = refreshView()
    override fun toggleSelectAll() = selectAll()
}

/** The saved shorts list: delete asks first; download and private folder do nothing. */
interface SavedShortsActions : SelectionListener, ItemClickListener {
    fun onTabHidden()
    fun observeRefresh()
    fun observeMedia()
    fun observeSelectionCount()
    fun onTabShown()

    override fun onDownload() = onTabHidden()
    override fun onDelete() = observeRefresh()
    override fun onShare() = observeMedia()
    override fun onMore() = observeSelectionCount()
    override fun onSort() = onTabShown()

    fun onItemViewClick(view: View, viewId: Int, position: Int)
    fun onItemLongPress(position: Int)

    override fun onItemClick(view: View, viewId: Int, position: Int) = onItemViewClick(view, viewId, position)
    override fun onItemLongClick(position: Int) = onItemLongPress(position)

    /** The page's view, from the inflater and container alone (its Fragment.onCreateView hands to it). */
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View
}
