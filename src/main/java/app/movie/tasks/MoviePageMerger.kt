/*
 * Fetches the current catalog page for the active filters and appends its movies to the list,
 * updating loading, total pages and an empty-catalog flag; it never advances currentPage itself.
 */
package app.movie.tasks

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.kino.catalog.CatalogPage
import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.MovieRepository

suspend fun MoviePageMerger(
    currentPage: MutableIntState,
    totalPages: MutableIntState,
    isLoading: MutableState<Boolean>,
    endReached: MutableState<Boolean>,
    filterState: State<FilterState>,
    movies: MutableState<List<Movie>>
) {

    // Past the known total, e.g. page 4 of 3, nothing runs and isLoading is untouched.
    if (currentPage.intValue > totalPages.intValue) return

    isLoading.value = true
    endReached.value = false

    val activeFilters = filterState.value
    // A failed request becomes CatalogPage.EMPTY, merged only if its page matches.
    val nextPageData = runCatching {
        MovieRepository.searchMovies(
            type = activeFilters.type,
            genreId = activeFilters.genreId,
            year = activeFilters.year,
            sort = activeFilters.sort,
            page = currentPage.intValue
        )
    }.getOrDefault(CatalogPage.EMPTY)

    // A response for another page than the current one is ignored
    if (nextPageData.page == currentPage.intValue) {
        // distinctBy keeps the first movie per kpId, dropping overlaps between pages.
        movies.value = (movies.value + nextPageData.items)
            .distinctBy { it.kpId }

        // A total of zero or less becomes 1, so the guard above stops from page 2.
        totalPages.intValue = nextPageData.totalPages.takeIf { it > 0 } ?: 1

        if (nextPageData.items.isEmpty() && currentPage.intValue == 1) {
            endReached.value = true
        }
    }

    isLoading.value = false
}
