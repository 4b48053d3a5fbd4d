/*
 * Styles the downloaded-statuses screen through its binding. Type 0 treats the argument as a grid
 * mode, stores it in tabIndex and picks the matching toggle icon. Any other type treats the
 * argument as a dark-theme flag and recolours the tab strip and the pager background.
 */
package app.fragment

import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import app.fragment.DownloadedStatusesTabFragment
import kotlin.jvm.internal.Lambda
import androidx.core.content.ContextCompat

/**
 * Updates the grid toggle icon (type 0) or the tab colours (other types)
 * of the downloaded statuses screen.
 * */

class TabStyleHandler(private val type: Int, private val fragment: DownloadedStatusesTabFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Throws ClassCastException if the type-0 argument is not an Int.
                val position = p1 as Int
                fragment.tabIndex = position
                // Example: 1, 2 and 3 select the two-, three- and four-column grid icons, while 4,
                // and any other value, selects the list icon; refreshSuspendLambda wraps values
                // past 4 back to 1.
                when (position) {
                    1 -> fragment.binding.gridToggle.setImageResource(R.drawable.two_grid_a)
                    2 -> fragment.binding.gridToggle.setImageResource(R.drawable.three_grid_a)
                    3 -> fragment.binding.gridToggle.setImageResource(R.drawable.four_grid_a)
                    else -> fragment.binding.gridToggle.setImageResource(R.drawable.list_view)
                }
            }
            else -> {
                // Throws ClassCastException if a non-zero type is given anything but a Boolean.
                val isDarkTheme = p1 as Boolean
                if (isDarkTheme) {
                    // In dark mode, white marks the selected tab and its text, on the tutorial_bg
                    // background.
                    val c3 = ContextCompat.getColor(fragment.activityContext, R.color.white)
                    fragment.binding.tabLayout.apply {
                        setSelectedTabIndicatorColor(c3)
                        setTabTextColors(
                            ContextCompat.getColor(fragment.activityContext, R.color.unselected_tab_color),
                            ContextCompat.getColor(fragment.activityContext, R.color.white)
                        )
                        setBackgroundColor(ContextCompat.getColor(fragment.activityContext, R.color.tutorial_bg))

                    }
                    fragment.binding.viewPager.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.activityContext,
                            R.color.tutorial_bg
                        )
                    )
                } else {
                    // In light mode, color_primary marks the selected tab and its text, on a white
                    // background.
                    val c3 = ContextCompat.getColor(fragment.activityContext, R.color.color_primary)
                    fragment.binding.tabLayout.apply {
                        setSelectedTabIndicatorColor(c3)
                        setTabTextColors(
                            ContextCompat.getColor(fragment.activityContext, R.color.unselected_tab_color),
                            ContextCompat.getColor(fragment.activityContext, R.color.color_primary)
                        )
                        setBackgroundColor(ContextCompat.getColor(fragment.activityContext, R.color.white))

                    }
                    fragment.binding.viewPager.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.activityContext,
                            R.color.white
                        )
                    )
                }
            }
        }
    }

}
