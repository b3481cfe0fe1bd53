/*
 * Fetches the veoveo player URL for one kpId and merges it into the shared PlayersResult flow. The
 * fetch runs again whenever compareAndSet finds that another loader changed the value first.
 */
package app.kino.catalog

import com.fenbezo.kino.data.MovieRepository
import com.fenbezo.kino.data.PlayerSource
import com.fenbezo.kino.data.PlayersResult
import com.fenbezo.kino.data.copy
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class VeoveoPlayersLoader(
    private val sourceFlow: MutableStateFlow<PlayersResult>,
    private val kpId: Long,
) {
    suspend fun load() {
        while (true) {
            val previous = sourceFlow.value
            // Any exception from the fetcher, including one raised inside coroutineScope, becomes
            // null.
            val veoveoUrl = exec { coroutineScope { PlayerUrlFetcher(MovieRepository.movieApi, kpId).fetchPlayerUrl() } }
            // A null or blank URL, including one from a failed fetch, leaves the existing
            // veoveoSource untouched.
            val next = if (!veoveoUrl.isNullOrBlank()) {
                previous.copy(veoveoSource = PlayerSource("veoveo", PlayerType.IFRAME, url = veoveoUrl))
            } else {
                previous
            }
            if (sourceFlow.compareAndSet(previous, next)) return
        }
    }
}

// Runs the block and returns null on any failure.
private suspend inline fun <T> exec(crossinline block: suspend () -> T): T? =
    runCatching { block() }.getOrNull()
