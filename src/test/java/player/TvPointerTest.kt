/*
 * Runs TvPointer in a bare ComponentActivity with LocalIsTv forced true. The test observes it
 * through CatalogScreen.activeOverlay, which the pointer fills while composed and which must be
 * null once the activity is destroyed.
 */
package player

import android.os.Looper
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import app.genre.CatalogScreen
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.LocalIsTv

/** On the TV face the pointer is up while composed, a D-pad key moves it, and it goes with the composition. */
@RunWith(RobolectricTestRunner::class)
class TvPointerTest {
    @Test
    fun dpadMovesPointer() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { CompositionLocalProvider(LocalIsTv provides true) { TvPointer() } }
        // Idling the main looper lets the composition run, so the overlay is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val overlay = checkNotNull(CatalogScreen.activeOverlay) { "no pointer on the TV face" }
        val x = overlay.offsetX
        // The D-pad right press is dispatched through the window's decor view; afterwards the
        // offset must have grown and the pointer must be visible and attached.
        controller.get().window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue(overlay.offsetX > x && overlay.visible && overlay.overlayAttached)
        controller.destroy()
        assertNull(CatalogScreen.activeOverlay)
    }
}
