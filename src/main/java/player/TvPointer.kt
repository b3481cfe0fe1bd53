package player

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import app.genre.CatalogScreen
import app.navigation.GestureHintOverlay
import theme.LocalIsTv

/** The pointer fades after this long without a D-pad key. */
const val POINTER_HIDE_MS = 4500L

/** On the TV face, a D-pad pointer over the page while this is composed (the web player calls it). */
@Composable
fun TvPointer() {
    val isTv = LocalIsTv.current
    val activity = LocalContext.current.findActivity()
    DisposableEffect(isTv, activity) {
        val stop = if (isTv && activity != null) startTvPointer(activity) else null
        onDispose { stop?.invoke() }
    }
}

private tailrec fun Context.findActivity(): Activity? =
    this as? Activity ?: (this as? ContextWrapper)?.baseContext?.findActivity()

/**
 * Puts a [GestureHintOverlay] on [activity]'s decor view, keeps it in [CatalogScreen.activeOverlay] and takes
 * the window's D-pad keys (ahead of the focused view) until the returned function removes it.
 */
fun startTvPointer(activity: Activity): () -> Unit {
    CatalogScreen.activeOverlay?.hide()
    val overlay = GestureHintOverlay(activity)
    val decor = overlay.decorView
    val handler = Handler(Looper.getMainLooper())
    val fade = Runnable { overlay.setVisible(false) }
    val wake: () -> Unit = {
        overlay.setVisible(true)
        handler.removeCallbacks(fade)
        handler.postDelayed(fade, POINTER_HIDE_MS)
    }
    overlay.offsetX = decor.width / 2f
    overlay.offsetY = decor.height / 2f
    overlay.updateIconBounds()
    decor.overlay.add(overlay.iconDrawable)
    overlay.overlayAttached = true
    CatalogScreen.activeOverlay = overlay
    wake()
    val window = activity.window
    val original = window.callback
    val callback = object : Window.Callback by original {
        override fun dispatchKeyEvent(event: KeyEvent) = overlay.onKey(event, wake) || original.dispatchKeyEvent(event)
    }
    window.callback = callback
    return {
        handler.removeCallbacks(fade)
        if (window.callback === callback) window.callback = original
        overlay.hide()
    }
}

/**
 * Arrows move the pointer (faster while held); pushed against an edge, the page under it is swiped so it
 * scrolls that way. The centre key taps at the pointer. Other keys are left to the window.
 */
private fun GestureHintOverlay.onKey(event: KeyEvent, wake: () -> Unit): Boolean {
    val code = event.keyCode
    val dx = when (code) { KeyEvent.KEYCODE_DPAD_LEFT -> -1; KeyEvent.KEYCODE_DPAD_RIGHT -> 1; else -> 0 }
    val dy = when (code) { KeyEvent.KEYCODE_DPAD_UP -> -1; KeyEvent.KEYCODE_DPAD_DOWN -> 1; else -> 0 }
    val tap = code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER
    if (dx == 0 && dy == 0 && !tap) return false
    if (event.action != KeyEvent.ACTION_DOWN) return true
    wake()
    val target = getTargetView()
    val (x, y) = computeIconOffset(target)
    if (tap) {
        if (event.repeatCount == 0) {
            val t = SystemClock.uptimeMillis()
            GestureHintOverlay.dispatchTouch(t, target, MotionEvent.ACTION_DOWN, x, y, t)
            GestureHintOverlay.dispatchTouch(t, target, MotionEvent.ACTION_UP, x, y, t + 60)
        }
        return true
    }
    val decor = decorView
    val step = density * if (event.repeatCount > 2) 40 else 16
    val nx = (offsetX + dx * step).coerceIn(0f, maxOf(decor.width - 1f, 0f))
    val ny = (offsetY + dy * step).coerceIn(0f, maxOf(decor.height - 1f, 0f))
    if (nx == offsetX && ny == offsetY) {
        GestureHintOverlay.simulateSwipe(target, x, y, -dx * 200 * density, -dy * 200 * density)
    }
    offsetX = nx
    offsetY = ny
    updateIconBounds()
    iconDrawable.invalidateSelf()
    return true
}
