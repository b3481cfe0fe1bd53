package app.kino.catalog

import com.fenbezo.kino.data.Movie
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a movie list flow into a boolean flow: true when any movie's kpId equals movieId, false
 * for an empty list.
 */
class ContainsMovieId(
    private val upstream: FlowCollector<Boolean>,
    private val movieId: Long
) : FlowCollector<List<Movie>> {
    override suspend fun emit(value: List<Movie>) {
        upstream.emit(value.any { it.kpId == movieId })
    }
}
