/*
 * Builds an ExoPlayer set to play, a WebView and a PlayerView holding that player, and registers
 * all three with MediaCleanup in init. Each test then checks what pauseAll or releaseAll does to
 * them. The @After release runs after every test, so nothing stays registered.
 */
package com.fenbezo.kino

import android.webkit.WebView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import player.MediaCleanup

/** MediaCleanup pauses and releases the registered players, player views and web views. */
@RunWith(RobolectricTestRunner::class)
class MediaCleanupTest {
    private val context = ApplicationProvider.getApplicationContext<KinoApplication>()
    /**
     * playWhenReady starts true so that pauseAll and releaseAll can be seen to clear it.
     */
    private val player = ExoPlayer.Builder(context).build().apply { playWhenReady = true }
    private val web = WebView(context)
    private val view = PlayerView(context).also { it.player = player }

    init {
        MediaCleanup.players.add(player)
        MediaCleanup.webViews.add(web)
        MediaCleanup.playerViews.add(view)
    }

    /** Leaves nothing registered: an entry collected later can make the toList copy of a weak set throw in onResume. */
    @After
    fun release() = MediaCleanup.releaseAll()

    @Test
    fun pauseAll() {
        MediaCleanup.pauseAll()
        assertFalse(player.playWhenReady)
        assertTrue(shadowOf(web).wasOnPauseCalled())
    }

    @Test
    fun releaseAll() {
        MediaCleanup.releaseAll()
        assertFalse(player.playWhenReady)
        // A released ExoPlayer reports STATE_IDLE; the view's player being null shows that it was
        // detached.
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertNull(view.player)
        assertTrue(shadowOf(web).wasDestroyCalled())
        // releaseAll also empties all three registries.
        assertTrue(MediaCleanup.players.isEmpty() && MediaCleanup.webViews.isEmpty() && MediaCleanup.playerViews.isEmpty())
    }
}
