/*
 * Stores repository genres in the state; failures propagate and leave it unchanged.
 */
package app.movie.tasks

import androidx.compose.runtime.MutableState
import app.kino.catalog.Genre
import com.fenbezo.kino.data.MovieRepository

suspend fun GenreListLoaderOrThrow(genres: MutableState<List<Genre>>) {

    genres.value = MovieRepository.getGenres()
}
