/*
 * Runs favourite and history edits through MovieRepository and FavoriteToggler on the
 * DataStore-backed Store, then reads the results back from its flows. Robolectric supplies the
 * Android context the store needs.
 */
package app.store

import app.movie.tasks.FavoriteToggler
import com.fenbezo.kino.Stub
import com.fenbezo.kino.data.MovieRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stored lists (favourites, history) through the app's edits, in the app's DataStore. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    @Test
    fun favouriteTogglesOnAndOff() = runBlocking {
        Stub.url
        val store = MovieRepository.store()
        val movie = MovieRepository.getMovie(5200001)!!
        // Clearing first makes the test independent of earlier favourites, so the first toggle
        // adds.
        MovieRepository.removeMovie(movie)
        FavoriteToggler(movie)
        assertEquals(movie, store.favorites.first().first())
        assertTrue(store.isFavorite(movie.kpId).first())
        // Saving a film that is already a favourite keeps a single copy.
        MovieRepository.saveMovie(movie)
        assertEquals(1, store.favorites.first().count { it.kpId == movie.kpId })
        FavoriteToggler(movie)
        assertFalse(store.favorites.first().any { it.kpId == movie.kpId })
        assertFalse(store.isFavorite(movie.kpId).first())
        MovieRepository.saveMovie(movie)
        MovieRepository.removeMovie(movie)
        assertFalse(store.isFavorite(movie.kpId).first())
    }

    @Test
    fun historyIsNewestFirstWithoutRepeatsAtMost20() = runBlocking {
        for (id in 1L..25L) MovieRepository.addToHistory(id, "Фильм $id", "poster$id")
        MovieRepository.addToHistory(20, "Фильм 20", "poster20")
        val history = MovieRepository.history()
        // Worked example: after 1-25 and then 20 again, 20 moves to the front, followed by 25 down
        // to 21, then 19 down to 6; the cap of 20 drops 1 to 5.
        assertEquals(listOf(20L) + (25L downTo 21L) + (19L downTo 6L), history.map { it.kpId })
        assertEquals("Фильм 20", history[0].titleRu)
        assertEquals("poster20", history[0].poster)
    }
}
