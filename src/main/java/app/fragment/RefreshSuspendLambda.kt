package app.fragment

    /*
    * Wraps the grid mode back to the first one past the last and saves it
    * */
    suspend fun DownloadedStatusesTabFragment.refreshSuspendLambda() {
        // Only values above 4 wrap, e.g. 5 becomes 1; 0 or negative values are saved unchanged.
        if (tabIndex > 4) tabIndex = 1
        preferenceStore.saveGridViewState(tabIndex)
    }
