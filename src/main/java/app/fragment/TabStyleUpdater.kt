/*
 * Applies a value to a MediaTabsFragment. Kind 0 treats it as an Int, records it as selectedTab
 * and shows the matching grid toggle icon. Every other kind treats it as a Boolean and switches
 * the tab layout and pager colors between two schemes. The result is always Unit, so the instance
 * can serve where an (Any?) -> Any callback is expected.
 */
package app.fragment

import androidx.core.content.ContextCompat
import com.pelvavex.whatsappstatussaver.downloader.wapp.R

class TabStyleUpdater(
    private val fragment: MediaTabsFragment,
    private val kind: Int,
) : (Any?) -> Any {

    /**
     * The value's type must match the kind. A non-Int for kind 0, or a non-Boolean or null for any
     * other kind, makes the cast throw.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val intValue = value as Int
                fragment.selectedTab = intValue
                // Tab values 1 to 3 pick the two-, three- and four-grid icons. Any other value,
                // such as 0 or 4, shows the list icon.
                when (intValue) {
                    1 -> fragment.binding.ivGridToggle.setImageResource(R.drawable.two_grid_a)
                    2 -> fragment.binding.ivGridToggle.setImageResource(R.drawable.three_grid_a)
                    3 -> fragment.binding.ivGridToggle.setImageResource(R.drawable.four_grid_a)
                    else -> fragment.binding.ivGridToggle.setImageResource(R.drawable.list_view)
                }
            }
            else -> {
                // True gives a white indicator and selected text on tutorial_bg backgrounds. False
                // gives color_primary for both on white backgrounds. Unselected text keeps
                // unselected_tab_color either way.
                if (value as Boolean) {
                    fragment.binding.tabLayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.white)
                    )
                    fragment.binding.tabLayout.setTabTextColors(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.unselected_tab_color),
                        ContextCompat.getColor(fragment.requireActivity(), R.color.white)
                    )
                    fragment.binding.tabLayout.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.tutorial_bg)
                    )
                    fragment.binding.viewPager.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.tutorial_bg)
                    )
                } else {
                    fragment.binding.tabLayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.color_primary)
                    )
                    fragment.binding.tabLayout.setTabTextColors(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.unselected_tab_color),
                        ContextCompat.getColor(fragment.requireActivity(), R.color.color_primary)
                    )
                    fragment.binding.tabLayout.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.white)
                    )
                    fragment.binding.viewPager.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireActivity(), R.color.white)
                    )
                }
            }
        }
        // The return is always Unit, whichever branch ran.
        return Unit
    }
}
