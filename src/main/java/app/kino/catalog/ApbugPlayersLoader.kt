/*
 * Fetches the apbugall player data for one kpId and merges it into a PlayersResult flow that other
 * loaders also write to. load reads the current value, fetches, builds a merged copy and publishes
 * it with compareAndSet; if another writer changed the value in the meantime, the loop starts over
 * and fetches again.
 */
package app.kino.catalog

import com.fenbezo.kino.data.MovieRepository
import com.fenbezo.kino.data.PlayerSource
import com.fenbezo.kino.data.PlayersResult
import com.fenbezo.kino.data.copy
import kotlinx.coroutines.flow.MutableStateFlow

internal class ApbugPlayersLoader(
    private val sourceFlow: MutableStateFlow<PlayersResult>,
    private val kpId: Long,
) {
    suspend fun load() {
        while (true) {
            val previous = sourceFlow.value
            val source = exec { MovieRepository.movieApi.fetchPlayerSource(kpId) }
            val next = if (source == null) {
                previous
            } else {
                previous.copy(
                    apbugallSource = source.iframe
                        ?.takeIf { it.isNotBlank() }
                        ?.let { PlayerSource("apbugall", PlayerType.IFRAME, url = it) },
                    voiceovers = previous.voiceovers.ifEmpty {
                        // Splits a list such as "Dub, Sub,," into ["Dub", "Sub"]; this runs only
                        // when no earlier loader has supplied voiceovers.
                        source.translation.split(",").map { it.trim() }.filter { it.isNotBlank() }
                    },
                    seasons = maxOf(previous.seasons, source.seasonsCount),
                    lastEpisode = maxOf(previous.lastEpisode, source.lastEpisode),
                    quality = previous.quality.ifBlank { source.quality },
                )
            }
            if (sourceFlow.compareAndSet(previous, next)) return
        }
    }
}

// Runs the block and returns null on any failure.
private suspend inline fun <T> exec(crossinline block: suspend () -> T): T? =
    runCatching { block() }.getOrNull()
