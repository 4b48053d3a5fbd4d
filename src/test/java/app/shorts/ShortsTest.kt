/*
 * Drives the shorts tab of MainActivityA under Robolectric against FeedServerRule, which each test
 * starts by hand, on port 8089 or, for the trend test, on a free one. Tests open the tab through
 * the bottom navigation and poll with waitFor, which idles the main looper while the IO dispatcher
 * talks to the server. stop shuts every server down and clears the static trend cache. With four
 * files at two posts per page, the feed serves [a, b], then [c, e] with the photo e dropped, then
 * an empty page. The download and share tests first prepare storage, the download service and
 * permissions through openFirstShort.
 */
package app.shorts

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import app.status.AppState
import app.status.SuccessResult
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.Data
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.GAGModel
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.trendVideos.model.TrendVideoModel
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import com.android.providers.downloads.DownloadService
import java.io.File
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import app.gag.FeedServerRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvavex.whatsappstatussaver.downloader.wapp.R
import com.pelvavex.whatsappstatussaver.downloader.wapp.activity.MainActivityA
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The home screen's shorts tab pages the feed of the replacement server (on the strings' port 8089). */
@RunWith(RobolectricTestRunner::class)
class ShortsTest {
    /**
     * File i gets 2048 + i bytes, so a.mp4, the first short, is 2048 bytes; its content is what
     * the download and share tests compare against.
     */
    private val server = FeedServerRule(2, "a.mp4", "b.mp4", "c.mp4", "e.jpg")
    private var trendOnly: HttpServer? = null

    @After
    fun stop() {
        // Called from @After rather than through a rule, so it runs after every test, the offline
        // one included; the trend cache is static and would otherwise carry one test's videos into
        // the next.
        server.after()
        trendOnly?.stop(0)
        AppState.cachedTrendVideos = null
    }

    private fun serveOn8089() {
        server.fixedPort = 8089
        server.before()
    }

    private fun openShorts(): MainActivityA {
        val activity = Robolectric.buildActivity(MainActivityA::class.java).setup().get()
        // Setting selectedItemId switches tabs as a tap on the shorts item would.
        activity.findViewById<BottomNavigationView>(R.id.bttm_nav).selectedItemId = R.id.shorts
        return activity
    }

    /** Idles the main looper until [done] holds, while the IO dispatcher talks to the server. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after 10 seconds; each 50 ms pause lets the background request move on before
        // the looper is idled again.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** The feed's first video shown, the system's download service in place and video access granted. */
    private fun openFirstShort(): MainActivityA {
        serveOn8089()
        val app = RuntimeEnvironment.getApplication()
        // on a device the public Download folder lies on the primary volume
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // FileProvider keeps each authority's roots for the process; this test's storage is new
        ReflectionHelpers.setStaticField(FileProvider::class.java, "sCache", HashMap<String, Any>())
        // Registers DownloadService as the app's DOWNLOAD_SERVICE, so download requests made
        // through the context reach it.
        shadowOf(app).setSystemService(Context.DOWNLOAD_SERVICE, DownloadService(app))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS)
        val activity = openShorts()
        // The first short's title is its id, so "a" means the first page has arrived and is bound
        // to the pager's first item.
        waitFor { activity.findViewById<TextView>(R.id.videoTitle)?.text?.toString() == "a" }
        return activity
    }

    private fun saved(name: String) = File(Environment.getExternalStorageDirectory(), "Download/WStatusSaver/$name")

    private fun pager(activity: MainActivityA) = activity.findViewById<ViewPager2>(R.id.videoViewPager)
    /**
     * Returns 0 while the pager or its adapter is not yet there, so waitFor can poll before the
     * tab is built.
     */
    private fun items(activity: MainActivityA) = pager(activity)?.adapter?.itemCount ?: 0

    @Test
    fun feedFillsThePager() {
        serveOn8089()
        val activity = openShorts()
        waitFor { items(activity) >= 2 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
        waitFor { activity.findViewById<TextView>(R.id.videoTitle)?.text?.toString() == "a" }
        // the last page asks for the next one by the cursor; the photo post (no 460sv video) is dropped
        pager(activity).currentItem = 1
        // Item 1 is the last of [a, b], so this fetches [c, e]; dropping e takes the count from 2
        // to 3.
        waitFor { items(activity) >= 3 }
        pager(activity).currentItem = 2
        // Moving to the last item asks for the page after [c, e], which is empty; the pause and
        // idle give that request time, and the count must stay 3.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, items(activity))
    }

    @Test
    fun aPageWithoutANextCursorEndsThePaging() {
        serveOn8089()
        val activity = openShorts()
        waitFor { items(activity) >= 2 }
        // the feed's last page: no posts left and no cursor after it
        val shorts = activity.supportFragmentManager.findFragmentByTag("f2") as ShortsFragment
        // Fed straight to the handler as if the server had answered it, so the fragment now holds
        // a null cursor.
        ShortsResultHandler(shorts, 0).invoke(SuccessResult(GAGModel(Data(ArrayList(), null))))
        pager(activity).currentItem = 1
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // If paging went on, reaching item 1 would fetch [c, e] and show 3 items; staying at 2
        // shows that the paging stopped.
        assertEquals(2, items(activity))
    }

    @Test
    fun trendingVideosFillThePagerWhenTheFeedIsDown() {
        // Starts on a free port because fixedPort is left at 0. The server on 8089 below has only
        // a /trend/ context, so the app's feed request there gets HttpServer's 404.
        server.before()
        // 8089 answers only the trending API; its list names the videos on the feed server's port
        trendOnly = HttpServer.create(InetSocketAddress("127.0.0.1", 8089), 0).apply {
            // Each request is answered by fetching the feed server's trend/ body at that moment
            // and sending it back with status 200 and its exact length.
            createContext("/trend/") { ex ->
                val body = URL(server.baseUrl + "trend/").readBytes()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        val activity = openShorts()
        waitFor { items(activity) >= 2 }
        // the batch holds the last video too
        assertEquals(3, items(activity))
        assertEquals(listOf("a", "b", "c").map { server.baseUrl + "videos/$it.mp4" },
            AppState.cachedTrendVideos!!.map { (it as TrendVideoModel).url.toString() }.sorted())
        // The no-internet layout stays hidden when the feed fails but the trending fallback
        // succeeds.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lytInternet).visibility)
    }

    @Test
    fun offlineShowsTheNoInternetLayout() {
        val activity = Robolectric.buildActivity(MainActivityA::class.java).setup().get()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.findViewById<BottomNavigationView>(R.id.bttm_nav).selectedItemId = R.id.shorts
        waitFor { activity.findViewById<View>(R.id.lytInternet)?.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.btnReload).performClick()
        assertEquals(activity.getString(R.string.network_not_connected), ShadowToast.getTextOfLatestToast())
        // the device's Settings app answers the Wi-Fi settings action
        val wifi = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "WifiSettings" } }
        // Gives the WIFI_SETTINGS intent a receiver in Robolectric's package manager, which
        // otherwise has none.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent("android.settings.WIFI_SETTINGS"), wifi)
        activity.findViewById<View>(R.id.btnConnectNow).performClick()
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).nextStartedActivity?.action)
    }

    @Test
    fun downloadSavesTheVideoIntoWStatusSaver() {
        val activity = openFirstShort()
        activity.findViewById<View>(R.id.ivDownload).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.shorts_download) }
        // single() fails if the folder holds no file or more than one, so exactly one download
        // ran.
        val file = saved("").listFiles()!!.single()
        assertArrayEquals(File(server.folder, "a.mp4").readBytes(), file.readBytes())
    }

    @Test
    fun shareDownloadsShortVideoThenSharesIt() {
        val activity = openFirstShort()
        activity.findViewById<View>(R.id.ivShare).performClick()
        // The started activity is the sign that the share has finished; peek leaves it in place
        // for nextStartedActivity below.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // A latest dialog must exist and be dismissed; with no dialog at all, the null would fail
        // this check.
        assertEquals(false, ShadowDialog.getLatestDialog()?.isShowing)
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // a content URI with the read grant, which the receiving app opens
        val stream = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, shared.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertArrayEquals(File(server.folder, "a.mp4").readBytes(), activity.contentResolver.openInputStream(stream)!!.use { it.readBytes() })
        assertArrayEquals(File(server.folder, "a.mp4").readBytes(), saved("short_video.mp4").readBytes())
    }
}
