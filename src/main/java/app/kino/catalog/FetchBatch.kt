package app.kino.catalog

import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.MovieRepository

/** A home row: the catalogue sorted by [sort] ("ratings.kp", "votes.kp"), of [type] ("movie,tv-series") and [network]. */
suspend fun FetchBatch(page: Int = 1, sort: String, type: String? = null, network: String? = null): List<Movie> =
    MovieRepository.movieApi.fetchBatch(page, sort, type, network)
