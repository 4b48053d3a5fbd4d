package extensions

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** The bouncing arrow under the permission and empty panels. */
object ViewExtensions {
    @JvmStatic
    fun animateArrow(view: View) {
        val bounce = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -24f * view.resources.displayMetrics.density)
        bounce.duration = 600
        bounce.repeatMode = ValueAnimator.REVERSE
        bounce.repeatCount = ValueAnimator.INFINITE
        bounce.start()
    }

    /** The same animation, under the name MediaGridFragment calls. */
    @JvmStatic
    fun startArrowAnimation(view: View) = animateArrow(view)
}
