package app.fragment

import app.callbacks.SelectionListener

/*
 * MainActivityA's selection bar (download, delete, share, repost, private folder) reaches each
 * status page through SelectionListener; each page implements the five actions under its own
 * names. A page with nothing to do for an action has an empty one.
 */

/** The saved tab's page: repost goes through the ad (observeSelection), download does nothing. */
interface SavedTabActions : SelectionListener {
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
}

/** The live tab's grid: download saves the statuses, repost goes through the ad slot. */
interface LiveTabActions : SelectionListener {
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
}

/** The saved shorts list: delete asks first; download and private folder do nothing. */
interface SavedShortsActions : SelectionListener {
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
}
