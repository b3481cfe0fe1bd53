package com.fenbezo.kino

import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: the launcher activity under Robolectric against the stub server
 * (build/start); prints what the first screen shows. -Dkino.face=tv starts the TV face.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    private val tv = System.getProperty("kino.face") == "tv"

    init {
        Stub.url
        if (tv) {
            shadowOf(ApplicationProvider.getApplicationContext<KinoApplication>().packageManager)
                .setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForText("Популярное")
        Thread.sleep(1000)
        rule.waitForIdle()
        println("==== ${if (tv) "TV" else "phone"} face, first screen ====")
        rule.texts().forEach(::println)
    }
}
