package com.fenbezo.kino

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import com.fenbezo.kino.data.MovieRepository
import kotlinx.coroutines.runBlocking

/** Waits for [text], then clicks the first node showing it. */
fun ComposeTestRule.tap(text: String) {
    waitForText(text)
    onAllNodesWithText(text)[0].performClick()
}

/** Empties the stored favourites and history (the store outlives a test in the same JVM). */
fun clearStore() = runBlocking { MovieRepository.store().dataStore.edit { it.clear() } }

/** Presses the system back button. */
fun AndroidRule.back() = runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }

typealias AndroidRule = androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, MainActivity>
