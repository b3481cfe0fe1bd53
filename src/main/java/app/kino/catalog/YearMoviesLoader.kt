/*
 * Loads the first page of films for one year, sorted by year, and keeps only movies with a
 * non-blank poster.
 */
package app.kino.catalog

import com.fenbezo.kino.data.MovieRepository
import com.fenbezo.kino.data.Movie

class YearMoviesLoader(private val year: Int) {
    suspend operator fun invoke(): List<Movie> {
        val response = MovieRepository.movieApi
            .fetchFilteredMovies(ContentType.FILM, null, year, SortOrder.YEAR, 1)
        return response.items.filter { it.poster.isNotBlank() }
    }
}
