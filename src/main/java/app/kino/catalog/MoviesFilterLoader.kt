package app.kino.catalog

import com.fenbezo.kino.data.MovieRepository
import com.fenbezo.kino.data.Movie

class MoviesFilterLoader(private val kinopoiskId: Int, private val query: String) {

    /**
     * Movies with a blank poster are removed from the premieres result.
     */
    suspend operator fun invoke(): List<Movie> =
        MovieRepository.movieApi.fetchPremieres(kinopoiskId, query)
            .filter { it.poster.isNotBlank() }
}
