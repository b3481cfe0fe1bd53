/*
 * Drives MoviePageMerger through six Compose state holders and reads back the list, page count and
 * flags it leaves, then checks how ResetStateLambda clears a filter. Constructing the merger
 * performs one load for the current page and filters, so each merge() call is one request and
 * merge.
 */
package app.movie.tasks

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.kino.catalog.ContentType
import app.kino.catalog.SortOrder
import com.fenbezo.kino.Stub
import com.fenbezo.kino.data.Movie
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import player.ResetStateLambda

/** The catalogue grid's paging against the stub (22 films of type movie, 20 a page), and its filter reset. */
class MoviePageMergerTest {
    /**
     * JUnit makes a new instance for each test, so every test starts on page 1 with an empty list
     * and the film filter.
     */
    private val page = mutableIntStateOf(1)
    private val totalPages = mutableIntStateOf(1)
    private val loading = mutableStateOf(false)
    private val endReached = mutableStateOf(false)
    private val filters = mutableStateOf(FilterState(ContentType.FILM, null, "", null, SortOrder.VOTES))
    private val movies = mutableStateOf(emptyList<Movie>())

    private fun merge() = runBlocking { MoviePageMerger(page, totalPages, loading, endReached, filters, movies) }

    @Test
    fun pagesAppendWithoutDuplicatesUntilTheEnd() {
        Stub.url
        merge()
        assertEquals(20, movies.value.size)
        assertEquals(2, totalPages.intValue)
        assertEquals(5461328L, movies.value.first().kpId)
        // Running page 1 again leaves 20 films, so items already present by kpId are not added
        // twice.
        merge() // page 1 again (a repeated load) adds nothing
        assertEquals(20, movies.value.size)
        page.intValue = 2
        merge()
        assertEquals(22, movies.value.size)
        assertEquals(22, movies.value.distinctBy { it.kpId }.size)
        assertEquals(5429652L, movies.value.last().kpId)
        assertFalse(loading.value)
        assertFalse(endReached.value)
        page.intValue = 3 // past the last page: nothing requested, nothing changes
        merge()
        assertEquals(22, movies.value.size)
    }

    @Test
    fun emptyFirstPageFlagsTheEnd() {
        Stub.url
        filters.value = FilterState(ContentType.ANIME, null, "", null, SortOrder.VOTES)
        merge()
        assertEquals(emptyList<Movie>(), movies.value)
        assertEquals(true, endReached.value)
        assertFalse(loading.value)
    }

    @Test
    fun clearFilterResetsGenreAndYear() {
        val state = mutableStateOf(FilterState(ContentType.FILM, 28, "боевик", 2024, SortOrder.VOTES))
        // Kind 4 clears the genre id, genre name and year and keeps type and sort: (FILM, 28,
        // боевик, 2024, VOTES) becomes (FILM, null, Любой жанр, null, VOTES).
        ResetStateLambda(state, 4).invoke()
        assertEquals(FilterState(ContentType.FILM, null, "Любой жанр", null, SortOrder.VOTES), state.value)
    }
}
