package com.fenbezo.kino

import android.content.pm.PackageManager
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.fenbezo.kino.data.MovieRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Waits for [text]; a timeout fails with what the screen shows. */
fun ComposeTestRule.expect(text: String) {
    try {
        waitForText(text)
    } catch (e: ComposeTimeoutException) {
        throw AssertionError("\"$text\" not shown; the screen shows ${texts()}", e)
    }
}

/** Waits for [text], then clicks the first node showing it. */
fun ComposeTestRule.tap(text: String) {
    expect(text)
    onAllNodesWithText(text)[0].performClick()
}

/** Empties the stored favourites and history (the store outlives a test in the same JVM). */
fun clearStore() = runBlocking { MovieRepository.store().dataStore.edit { it.clear() } }

/** Presses the system back button. */
fun AndroidRule.back() = runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }

typealias AndroidRule = androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, MainActivity>

/** Opens the film [title] from the search results of [query]. */
fun AndroidRule.openFilm(query: String, title: String) {
    tap("Поиск")
    onNode(hasSetTextAction()).performTextInput(query)
    tap(title)
}

/** Makes the device a TV (MainActivity then starts the TV face); call before the rule starts. */
fun tvFace() = shadowOf(ApplicationProvider.getApplicationContext<KinoApplication>().packageManager)
    .setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
