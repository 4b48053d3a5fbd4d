/*
 * Reacts to an Int? on the photo/video screen, choosing behaviour by mode. Mode 0 stores the value
 * as the activity's layoutType and sets the layout button icon: values 1 to 3 get grid icons and
 * any other value gets the list icon. Other modes treat the value as a selection count.
 */
package app.handlers

import android.view.View
import app.fragment.bottomBar
import app.fragment.layoutButton
import app.fragment.selectionText
import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.PrivatePhotoVideoActivity

internal class PhotoVideoSelectionObserver(
	private val activity: PrivatePhotoVideoActivity,
	private val mode: Int,
) : (Int?) -> Unit {
	override fun invoke(value: Int?) {
		when (mode) {
			0 -> {
				// Shows the icon that matches the current layout type
				activity.layoutType = value as Int
				when (value) {
					1 -> activity.getBinding().layoutButton.setImageResource(R.drawable.two_grid_a)
					2 -> activity.getBinding().layoutButton.setImageResource(R.drawable.three_grid_a)
					3 -> activity.getBinding().layoutButton.setImageResource(R.drawable.four_grid_a)
					else -> activity.getBinding().layoutButton.setImageResource(R.drawable.list_view)
				}
			}
			else -> {
				// A null value throws here, and a count of zero or less resets the header text and
				// hides the bottom bar.
				if (value!! > 0) {
					activity.updateSelectionCount(value)
				} else {
					activity.getBinding().selectionText.setText(activity.getString(R.string.select_items))
					activity.getBinding().bottomBar.setVisibility(View.GONE)
				}
			}
		}
	}
}
