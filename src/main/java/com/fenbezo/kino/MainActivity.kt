/*
 * Picks the face once in onCreate: a TV when the UI mode reports television or the device has the
 * leanback feature. It then composes TvApp or AppRoot under a dark Material scheme built from the
 * kino.ui.theme palette. The same flag is provided as LocalIsTv so composables below can branch on
 * it, and pause and resume are passed on to MediaCleanup.
 */
package com.fenbezo.kino

import android.app.UiModeManager
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import app.ui.AppRoot
import kino.ui.theme.accent
import kino.ui.theme.background
import kino.ui.theme.cardBackground
import kino.ui.theme.textPrimary
import kino.ui.theme.textSecondary
import player.MediaCleanup
import player.ui.TvApp
import theme.LocalIsTv

/** Launcher: the TV root on a television device, the phone root elsewhere, in the app's dark theme. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null UiModeManager makes the first test false, so the leanback feature alone decides.
        val isTv = getSystemService(UiModeManager::class.java)?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        val colors = darkColorScheme(
            primary = accent, onPrimary = Color(0xFF1A1300), background = background, onBackground = textPrimary,
            surface = background, onSurface = textPrimary, surfaceVariant = cardBackground, onSurfaceVariant = textSecondary,
        )
        setContent {
            // isTv is fixed for this activity instance; LocalIsTv is static, so a different value
            // would redraw the whole tree below it.
            CompositionLocalProvider(LocalIsTv provides isTv) {
                MaterialTheme(colorScheme = colors) { if (isTv) TvApp() else AppRoot() }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        MediaCleanup.pauseAll()
    }

    override fun onResume() {
        super.onResume()
        MediaCleanup.resumeAll()
    }
}
