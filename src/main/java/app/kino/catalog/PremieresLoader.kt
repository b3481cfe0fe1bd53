/*
 * Fetches premieres for the given year and month and drops entries whose poster is blank.
 */
package app.kino.catalog

import com.fenbezo.kino.data.MovieRepository
import com.fenbezo.kino.data.Movie

class PremieresLoader(private val year: Int, private val month: String) {

    suspend operator fun invoke(): List<Movie> =
        MovieRepository.movieApi.fetchPremieres(year, month)
            .filter { it.poster.isNotBlank() }
}
