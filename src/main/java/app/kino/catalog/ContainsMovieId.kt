package app.kino.catalog

import com.fenbezo.kino.data.Movie
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a movie list flow into a boolean flow: true when any movie's kpId equals [kpId], false
 * for an empty list.
 */
class ContainsMovieId(
    private val downstream: FlowCollector<Boolean>,
    private val kpId: Long
) : FlowCollector<List<Movie>> {
    override suspend fun emit(value: List<Movie>) {
        downstream.emit(value.any { it.kpId == kpId })
    }
}
