package app.shorts

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.gag.FeedServerRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J11: the home screen's shorts tab pages the feed of the replacement server (on the strings' port 8089). */
@RunWith(RobolectricTestRunner::class)
class ShortsTest {
    @get:Rule
    val server = FeedServerRule(2, "a.mp4", "b.mp4", "c.mp4", "e.jpg").apply { fixedPort = 8089 }

    private fun openShorts(): MainActivityA {
        val activity = Robolectric.buildActivity(MainActivityA::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bttm_nav).selectedItemId = R.id.shorts
        return activity
    }

    /** Idles the main looper until [done] holds, while the IO dispatcher talks to the server. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun feedFillsThePager() {
        val activity = openShorts()
        waitFor { (activity.findViewById<ViewPager2>(R.id.videoViewPager)?.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    }
}
