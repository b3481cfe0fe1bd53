package player

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import app.kino.catalog.PlayerType
import com.fenbezo.kino.data.PlayerSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import player.ui.PlayerHost

/** PlayerHost: the sniffer's first stream moves it to native playback, once. */
@RunWith(RobolectricTestRunner::class)
class PlayerHostTest {
    @get:Rule
    val rule = createComposeRule()

    @After
    fun release() = MediaCleanup.releaseAll()

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** Runs the main looper (the sniffer and the player report there) until [done], 30 s at most. */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
        }
    }

    @Test
    fun firstStreamGoesNativeOnce() {
        rule.setContent { PlayerHost(PlayerSource("vibix", PlayerType.IFRAME, iframeHtml = "<iframe></iframe>"), "Фильм", "", Modifier) }
        rule.waitForIdle()
        val sniffer: WebView = MediaCleanup.webViews.single()
        // A local socket that never answers holds the stream in loading.
        val server = java.net.ServerSocket(0)
        val stream = "http://127.0.0.1:${server.localPort}/video/film.mp4"
        rule.runOnUiThread { sniffer.webViewClient.shouldInterceptRequest(sniffer, request(stream)) }
        rule.runOnUiThread { sniffer.webViewClient.shouldInterceptRequest(sniffer, request("http://127.0.0.1:${server.localPort}/other.mp4")) }
        await { MediaCleanup.players.isNotEmpty() }
        assertEquals(1, MediaCleanup.players.size)
        assertEquals(Uri.parse(stream), MediaCleanup.players.single().currentMediaItem?.localConfiguration?.uri)
        assertTrue(sniffer !in MediaCleanup.webViews)
        server.close()
    }
}
