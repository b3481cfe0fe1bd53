package app.movie.tasks

import androidx.compose.runtime.MutableState
import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.MovieRepository

suspend fun MovieLoader(kpId: Long, output: MutableState<Movie?>) {
    // Keeps the current movie when loading fails or returns nothing
    output.value = runCatching {
        // Exceptions thrown by getMovie are caught here and count as no result.
        MovieRepository.getMovie(kpId)
    }.getOrNull() ?: output.value
}
