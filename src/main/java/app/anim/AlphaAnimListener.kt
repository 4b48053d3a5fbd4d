/*
 * Fades the icons of a SecondsView from a ValueAnimator's Float value. The mode picks which icon
 * changes and whether its alpha follows the value or its complement (1 minus the value).
 */
package app.anim

import android.animation.ValueAnimator
import com.pelvavex.whatsappstatussaver.downloader.wapp.dtpv.youtube.views.SecondsView

class AlphaAnimListener(
    private val view: SecondsView,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                view.thirdIcon.alpha = 1f - (animation.animatedValue as Float)
            }
            1 -> {
                view.firstIcon.alpha = animation.animatedValue as Float
            }
            2 -> {
                view.secondIcon.alpha = 1f - (animation.animatedValue as Float)
            }
            3 -> {
                view.secondIcon.alpha = animation.animatedValue as Float
            }
            else -> { // crossfade from the third icon to the first
                // This reads thirdIcon's alpha before the next step overwrites it, so firstIcon
                // gets the complement of the previous frame's value.
                view.firstIcon.alpha = 1f - view.thirdIcon.alpha
                view.thirdIcon.alpha = animation.animatedValue as Float
            }
        }
    }
}
