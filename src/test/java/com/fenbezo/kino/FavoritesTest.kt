/*
 * Each test empties the store in init, before the rule launches MainActivity, then opens the
 * Избранное tab and waits for its text.
 */
package com.fenbezo.kino

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.fenbezo.kino.data.MovieRepository
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourites: a saved film shows; nothing saved shows the empty message. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    init { Stub.url; clearStore() }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun showsSavedFilm() {
        // Saves the film, fetched from the stub by id, through the repository before the tab
        // opens; the !! fails here if the stub has no such film.
        runBlocking { MovieRepository.saveMovie(MovieRepository.getMovie(5207920)!!) }
        rule.tap("Избранное")
        rule.expect("Последний рейс")
    }

    @Test
    fun emptyMessage() {
        rule.tap("Избранное")
        rule.expect("В избранном пока пусто")
    }
}
