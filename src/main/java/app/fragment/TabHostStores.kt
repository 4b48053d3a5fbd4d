package app.fragment

import app.status.PreferenceStore

/** The injected PreferenceStore under the names the tab hosts' layout coroutines read it by. */
val MediaTabsFragment.viewStateStore: PreferenceStore get() = getDataStoreManager()
val DownloadedStatusesTabFragment.preferenceStore: PreferenceStore get() = getDataStoreManager()
