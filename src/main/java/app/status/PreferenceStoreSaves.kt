package app.status

/** saveGridViewState under the name the private folder screen saves its layout by. */
suspend fun PreferenceStore.saveGridLayout(layoutType: Int) {
    saveGridViewState(layoutType)
}
