package player

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.Modifier
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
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

/**
 * PlayerHost: the sniffer's first stream moves it to native playback, once; a playback error to the web
 * player, whose leaving keeps the screen on.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerHostTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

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
            // Advancing the clock lets the player's own thread run its timed steps.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            rule.waitForIdle()
        }
    }

    @Test
    fun firstStreamGoesNativeOnce() {
        rule.setContent { PlayerHost(PlayerSource("vibix", PlayerType.IFRAME, url = "<iframe></iframe>"), "Фильм", "", Modifier) }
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

    @Test
    fun playbackErrorGoesToWebPlayer() {
        val source = PlayerSource("vibix", PlayerType.IFRAME, url = "<iframe></iframe>")
        val shown = mutableStateOf(true)
        // The player screen keeps the screen on while it shows.
        rule.runOnUiThread { rule.activity.window.addFlags(FLAG_KEEP_SCREEN_ON) }
        rule.setContent { if (shown.value) PlayerHost(source, "Фильм", "", Modifier) }
        rule.waitForIdle()
        val sniffer: WebView = MediaCleanup.webViews.single()
        // A server whose "film" is no video at all.
        val server = java.net.ServerSocket(0)
        Thread {
            runCatching { while (true) server.accept().use { socket ->
                socket.getInputStream().read(ByteArray(4096))
                socket.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Type: video/mp4\r\nContent-Length: 64\r\n\r\n".toByteArray() + ByteArray(64) { 'x'.code.toByte() })
            } }
        }.start()
        rule.runOnUiThread { sniffer.webViewClient.shouldInterceptRequest(sniffer, request("http://127.0.0.1:${server.localPort}/film.mp4")) }
        await { MediaCleanup.players.isEmpty() && MediaCleanup.webViews.size == 1 && sniffer !in MediaCleanup.webViews }
        server.close()
        shown.value = false
        rule.waitForIdle()
        assertTrue(rule.activity.window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0)
    }
}
