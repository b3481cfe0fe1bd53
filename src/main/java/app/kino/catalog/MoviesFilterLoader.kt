package app.kino.catalog

import com.fenbezo.kino.data.MovieRepository as AppContainer
import com.fenbezo.kino.data.Movie

class MoviesFilterLoader(private val kinopoiskId: Int, private val query: String) {

    /**
     * Movies with a blank poster are removed from the premieres result.
     */
    suspend operator fun invoke(): List<Movie> =
        AppContainer.mainApi.fetchPremieres(kinopoiskId, query)
            .filter { it.poster.isNotBlank() }
}
