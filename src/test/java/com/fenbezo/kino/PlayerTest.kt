package com.fenbezo.kino

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.fenbezo.kino.data.MovieRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player screen: a tab per source of the stub, the none-found message, the history entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class PlayerTest {
    init { Stub.url; clearStore() }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun tabPerSourceAndHistory() {
        // The stub has a Vibix iframe and widget, an Apbugall iframe and a VeoVeo player for it.
        rule.openFilm("Тихая", "Тихая гавань")
        rule.tap("Смотреть")
        rule.expect("Плеер 4 · VeoVeo")
        assertEquals(listOf("Плеер 1 · Vibix", "Плеер 2 · Vibix", "Плеер 3 · Apbugall", "Плеер 4 · VeoVeo"),
            rule.texts().filter { it.startsWith("Плеер ") })
        rule.waitUntil(10_000) { runBlocking { MovieRepository.history().map { it.kpId } } == listOf(5223758L) }
    }

    @Test
    fun noPlayers() {
        rule.openFilm("Пилиг", "Пилигримы")
        rule.tap("Смотреть сериал")
        rule.expect("Плееры не найдены")
    }
}
