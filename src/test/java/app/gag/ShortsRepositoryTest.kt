/*
 * Runs the shorts data layer against one feed server process for the whole class, serving a.mp4 to
 * d.mp4 and e.jpg two posts per page. The feed tests read pages through GagDataSource, either
 * directly or through FetchGagPostsJob wrapped in a flow. The trend test reads the same files
 * through TrendVideoRepository. Each test builds its own Retrofit, so the server is the only state
 * they share. Every page after the first is fetched by appending "?" and the previous page's
 * nextCursor to the feed URL.
 */
package app.gag

import app.status.ErrorResult
import app.status.ResultStatus
import app.status.SuccessResult
import app.trendapi.TrendVideoApi
import app.trends.FetchTrendVideosJob
import app.trends.TrendVideoRepository
import com.google.gson.Gson
import com.pelvavex.whatsappstatussaver.downloader.wapp.shorts.gag.models.GAGModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URL

/** The shorts repositories against the replacement feed server, built as the singleton component builds them. */
class ShortsRepositoryTest {
    companion object {
        @JvmField
        @ClassRule
        val server = FeedServerRule(2, "a.mp4", "b.mp4", "c.mp4", "d.mp4", "e.jpg")
    }

    /**
     * Retrofit needs a base URL ending in "/", which both server.baseUrl and the "trend/" variant
     * keep.
     */
    private fun retrofit(baseUrl: String) =
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(Gson())).build()

    @Test
    fun feedPagesFollowTheCursor() = runBlocking {
        val source = GagDataSource(retrofit(server.baseUrl).create(GagRepository::class.java))
        val feedUrl = server.baseUrl + "v1/feed"
        val page1 = source.getPosts(feedUrl).data!!
        assertEquals(listOf("a", "b"), page1.posts!!.map { it.id })
        // ShortsFragment.loadPosts asks GAG_API_URL + "?" + nextCursor for every later page
        val page2 = source.getPosts(feedUrl + "?" + page1.nextCursor).data!!
        assertEquals(listOf("c", "d"), page2.posts!!.map { it.id })
        assertEquals("b", page1.posts!![1].title)
        val video = page2.posts!![0]
        assertNotNull(video.images!!.image460sv)
        assertEquals(server.baseUrl + "videos/c.mp4", video.url)
        // The rule writes file i with 2048 + i bytes, so c.mp4, third in the list, comes back as
        // 2050 bytes.
        assertEquals(2050, URL(server.baseUrl + "videos/" + video.id + ".mp4").readBytes().size)
        // the photo post has images but not the 460sv size, which FilterPostsJob drops
        val page3 = source.getPosts(feedUrl + "?" + page2.nextCursor).data!!
        val photo = page3.posts!!.single()
        assertNotNull(photo.images)
        assertNull(photo.images!!.image460sv)
        // Five files at two per page give the pages [a, b], [c, d] and [e], so the fourth request
        // returns no posts.
        assertTrue(source.getPosts(feedUrl + "?" + page3.nextCursor).data!!.posts!!.isEmpty())
    }

    @Test
    fun feedFlowGivesSuccessOrErrorForTheFallback() = runBlocking {
        val source = GagDataSource(retrofit(server.baseUrl).create(GagRepository::class.java))
        val ok = flow(FetchGagPostsJob(source, server.baseUrl + "v1/feed")).first()
        assertEquals(ResultStatus.SUCCESS, ok.status)
        assertEquals(2, ((ok as SuccessResult).data as GAGModel).data!!.posts!!.size)
        // an unknown path (the feed API down) gives a non-SUCCESS result, on which ShortsResultHandler falls back
        val down = flow(FetchGagPostsJob(source, server.baseUrl + "v1/none")).first()
        assertTrue(down is ErrorResult)
    }

    @Test
    fun trendingVideosListsTheVideos() = runBlocking {
        val repository = TrendVideoRepository(retrofit(server.baseUrl + "trend/").create(TrendVideoApi::class.java))
        val urls = repository.getTrendVideos().map { it.url }
        // e.jpg does not appear: the four .mp4 files come back, in file order, each as a URL under
        // videos/.
        assertEquals(listOf("a", "b", "c", "d").map { server.baseUrl + "videos/$it.mp4" }, urls)
        val result = flow(FetchTrendVideosJob(repository)).first()
        assertEquals(ResultStatus.SUCCESS, result.status)
    }
}
