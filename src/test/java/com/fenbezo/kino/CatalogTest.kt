package com.fenbezo.kino

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Categories and the catalogue: a genre's films, the next page on scroll, the year filter. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    init { Stub.url }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun genreOpensItsCatalogue() {
        rule.tap("Категории")
        rule.tap("боевик")
        rule.expect("Жанр: боевик")
        rule.expect("Под прикрытием")
        assertFalse(rule.texts().contains("Северный ветер"))
    }

    @Test
    fun scrollLoadsNextPage() {
        rule.tap("Все ›")
        rule.expect("Под прикрытием")
        // Марс-1 has the fewest votes of the stub's 22 films: it comes on page 2 (20 a page).
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(19)
        rule.expect("Марс-1")
    }

    @Test
    fun yearFilterAndReset() {
        rule.tap("Все ›")
        rule.tap("Год: любой")
        rule.tap("2024")
        rule.expect("Год: 2024")
        rule.expect("Лунный свет над морем")
        assertFalse(rule.texts().contains("Под прикрытием"))
        rule.tap("Год: 2024")
        rule.expect("Любой год")
        // No frame while page 1 loads: the films of any year replace the 2024 ones in one frame,
        // and the grid must still start at the top.
        rule.mainClock.autoAdvance = false
        rule.onAllNodesWithText("Любой год")[0].performClick()
        rule.mainClock.advanceTimeByFrame()
        Thread.sleep(1500)
        rule.mainClock.autoAdvance = true
        rule.expect("Год: любой")
        rule.expect("Под прикрытием")
    }
}
