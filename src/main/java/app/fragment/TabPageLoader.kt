package app.fragment

suspend fun loadTabPage(fragment: MediaTabsFragment) {
    // Tab values above 4 wrap back to 1 before the value is saved.
    if (fragment.selectedTab > 4) fragment.selectedTab = 1
    fragment.viewStateStore.saveGridViewState(fragment.selectedTab)
}
