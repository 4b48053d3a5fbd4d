package app.status

/** The parent that shows each tab's item count, under the name MediaTabFragment uses. */
typealias SizeInterface = ProgressListener

/** onProgress under the name MediaTabFragment reports a tab's item count by. */
fun SizeInterface.updateSize(tab: Int, count: Int) = onProgress(tab, count)
