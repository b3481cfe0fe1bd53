/*
 * Each test empties the store, finds Северный ветер through search with openFilm, and checks its
 * film screen. heartToggles reads the favourites straight from the repository's store and polls
 * with waitUntil, since the stored write and the ♥'s new description both arrive asynchronously.
 */
package com.fenbezo.kino

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import com.fenbezo.kino.data.MovieRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The film screen: the stub film's details, the ♥ toggle, and "Смотреть" opening the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class FilmTest {
    init { Stub.url; clearStore() }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The kpIds stored as favourites right now; first() takes the store's current value instead of
     * waiting for more.
     */
    private fun favorites() = runBlocking { MovieRepository.store().favorites.first().map { it.kpId } }

    @Test
    fun details() {
        rule.openFilm("Северный", "Северный ветер")
        rule.expect("North Wind")
        val shown = listOf("Северный ветер", "2026", "Фильм", "★ 6.4", "драма, приключения", "Россия",
            "Фильм «Северный ветер»: драма, приключения, Россия, 2026. Описание для стенда.")
        // Filtering to the expected texts and dropping repeats checks both that each shows and
        // their tree order; a text repeated on screen counts once.
        assertEquals(shown, rule.texts().filter { it in shown }.distinct())
    }

    /** The ♥ button once it shows [description] (the ♥ follows the stored favourites). */
    private fun heart(description: String) = rule.onAllNodesWithContentDescription(description)
        .also { nodes -> rule.waitUntil(10_000) { nodes.fetchSemanticsNodes().isNotEmpty() } }[0]

    @Test
    fun heartToggles() {
        rule.openFilm("Северный", "Северный ветер")
        heart("В избранное").performClick()
        // After one tap, the film just opened, kpId 5200001, must be the only favourite.
        rule.waitUntil(10_000) { favorites() == listOf(5200001L) }
        heart("Убрать из избранного").performClick()
        rule.waitUntil(10_000) { favorites().isEmpty() }
        // Ends by waiting for the ♥ to return to its first description.
        heart("В избранное")
    }

    @Test
    fun watchOpensPlayer() {
        rule.openFilm("Северный", "Северный ветер")
        rule.tap("Смотреть")
        rule.expect("Плеер 1 · Vibix")
    }
}
