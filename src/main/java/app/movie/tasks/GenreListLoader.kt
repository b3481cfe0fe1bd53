/*
 * Loads genres into the state, with a failed call or an empty result both giving an empty list.
 */
package app.movie.tasks

import androidx.compose.runtime.MutableState
import app.kino.catalog.Genre
import com.fenbezo.kino.data.MovieRepository

suspend fun GenreListLoader(genres: MutableState<List<Genre>>) {
    genres.value = runCatching { MovieRepository.getGenres() }
        .getOrNull()
        ?.takeIf { it.isNotEmpty() }
        ?: emptyList()
}
