/*
 * Resolves a player URL for one Kinopoisk id. A domain lookup starts in parallel while a search
 * request, limited to one result, is posted. The first returned item's playerUrl is used; when
 * that is blank, the item is fetched again by its numeric id. A blank result ends with null.
 * Otherwise, when the domain lookup gives a non-blank host, that host replaces the URL's own host.
 */
package app.kino.catalog

import app.movie.scraper.MovieSource
import app.movie.scraper.MovieSource.Companion.fetchDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.net.URL

class PlayerUrlFetcher(private val api: MovieSource, private val kinopoiskId: Long) {

    suspend fun fetchPlayerUrl(): String? = coroutineScope {
        val mainPageDeferred = async { api.fetchDomain() }
        val body = buildJsonObject {
            put("kinopoiskId", buildJsonArray { add(kinopoiskId) })
            putJsonObject("pagination") {
                put("page", 1)
                put("pageSize", 1)
                put("type", "page")
            }
        }
        val headers = api.buildAuthHeaders()
        // Any step that returns null exits the whole scope with null, but coroutineScope still
        // waits for the parallel domain lookup to finish first.
        val response = withContext(Dispatchers.IO) { postContents(body, headers) } ?: return@coroutineScope null
        val data = jsonArray(response, "data")?.firstOrNull() as? JsonObject ?: return@coroutineScope null

        val playerUrl = textOrEmpty(jsonString(data, "playerUrl")).ifBlank {
            val contentId = jsonInt(data, "id") ?: return@coroutineScope null
            val fallback = fetchJson(
                "https://webmaster-api.rstprgapipt.com/v1/contents/$contentId",
                api.buildAuthHeaders(),
            ) ?: return@coroutineScope null
            textOrEmpty(jsonString(fallback, "playerUrl"))
        }
        if (playerUrl.isBlank()) return@coroutineScope null

        mainPageDeferred.await()?.takeIf { it.isNotBlank() }?.let { mainPage ->
            runCatching {
                val url = URL(playerUrl)
                // Keeps the protocol, port, path and query but swaps in the fetched host; any
                // exception here returns the URL unchanged.
                val fixed = URL(url.protocol, mainPage, url.port, url.file)
                fixed.toString()
            }.getOrDefault(playerUrl)
        } ?: playerUrl
    }
}
