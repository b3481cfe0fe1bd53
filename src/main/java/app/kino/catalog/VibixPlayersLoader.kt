/*
 * Fetches vibix player data for one kpId and merges it into the shared PlayersResult flow. It uses
 * the same read, fetch, compareAndSet and retry loop as the apbugall and veoveo loaders.
 */
package app.kino.catalog

import com.fenbezo.kino.data.MovieRepository
import com.fenbezo.kino.data.PlayerSource
import com.fenbezo.kino.data.PlayersResult
import com.fenbezo.kino.data.copy
import kotlinx.coroutines.flow.MutableStateFlow

internal class VibixPlayersLoader(
    private val sourceFlow: MutableStateFlow<PlayersResult>,
    private val kpId: Long,
) {
    suspend fun load() {
        while (true) {
            val previous = sourceFlow.value
            val result = exec { MovieRepository.detailsApi.fetchVibixSource(kpId) }
            val next = if (result == null) {
                previous
            } else {
                val vibixHtml = result.iframe
                // Builds up to two entries, the iframe first and then the widget; both are named
                // "vibix" and differ only by PlayerType.
                val vibixSources = buildList {
                    if (vibixHtml.isNotBlank()) {
                        add(PlayerSource("vibix", PlayerType.IFRAME, url = vibixHtml))
                    }
                    result.widget?.let { widget ->
                        add(PlayerSource("vibix", PlayerType.VIBIX_WIDGET, widget = widget))
                    }
                }
                previous.copy(
                    vibixSources = if (vibixHtml.isBlank() && result.widget == null) emptyList() else vibixSources,
                    voiceovers = previous.voiceovers.ifEmpty { result.voiceovers },
                    backdrop = previous.backdrop.ifBlank { result.backdrop },
                    quality = previous.quality.ifBlank { result.quality },
                )
            }
            if (sourceFlow.compareAndSet(previous, next)) return
        }
    }
}

// Runs the block and returns null on any failure.
private suspend inline fun <T> exec(crossinline block: suspend () -> T): T? =
    runCatching { block() }.getOrNull()
