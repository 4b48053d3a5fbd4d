package app.fragment

/** The downloaded-statuses tab host, under the name the tab pages use for their parent. */
typealias DownloadedStatusesTabFragment = MediaTabsFragment2
