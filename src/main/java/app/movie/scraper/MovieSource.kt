package app.movie.scraper

import app.kino.catalog.ApbugallInfo
import app.kino.catalog.CatalogPage
import app.kino.catalog.ContentType
import app.kino.catalog.Genre
import app.kino.catalog.SortOrder
import app.kino.catalog.fetchJson
import app.kino.catalog.jsonArray
import app.kino.catalog.jsonInt
import app.kino.catalog.jsonString
import app.kino.catalog.textOrEmpty
import com.fenbezo.kino.data.Movie
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import java.io.IOException
import java.net.URLEncoder

/**
 * Client of the film catalogue API (lists, search, film by id, genres, premieres), of the Apbugall
 * lookup (fetchPlayerSource) and of the VeoVeo domain lookup and auth (fetchDomain,
 * buildAuthHeaders). Every request goes through NetworkModule.httpClient.
 */
class MovieSource {

    @Volatile
    private var domain: String? = null

    /** One page of the catalogue filtered by type, genre and year, sorted by [sort] (descending). */
    suspend fun fetchFilteredMovies(type: ContentType?, genreId: Int?, year: Int?, sort: SortOrder?, page: Int): CatalogPage =
        fetchPage(
            "/v1.4/movie",
            "page" to page.coerceAtLeast(1), "limit" to PAGE_SIZE, "type" to type?.apiValue,
            "genres.id" to genreId?.takeIf { it > 0 }, "year" to year,
            "sortField" to sort?.apiValue, "sortType" to sort?.let { -1 },
        )

    /** The best rated titles, optionally of one type. */
    suspend fun fetchTopMovies(page: Int, type: ContentType?): CatalogPage =
        fetchFilteredMovies(type, null, null, SortOrder.RATING, page)

    /** Titles whose name contains [query]; a blank query gives the empty page without a request. */
    suspend fun searchMovies(page: Int, query: String?): CatalogPage {
        val q = query?.trim().orEmpty()
        if (q.isEmpty()) return CatalogPage.EMPTY
        return fetchPage("/v1.4/movie/search", "page" to page.coerceAtLeast(1), "limit" to PAGE_SIZE, "query" to q)
    }

    /** The film with this Kinopoisk id, or null when the API doesn't know it. */
    suspend fun fetchMovieById(kpId: Long): Movie? =
        fetchJson(url(CATALOG_BASE, "/v1.4/movie/$kpId"), catalogHeaders())?.let(::parseMovie)

    /** The genre list. */
    suspend fun fetchGenres(): List<Genre> =
        jsonArray(request(CATALOG_BASE, "/v1.4/genres"), "genres").orEmpty().mapNotNull {
            val o = it as? JsonObject ?: return@mapNotNull null
            val name = jsonString(o, "name")?.takeIf { n -> n.isNotBlank() } ?: return@mapNotNull null
            Genre(name, jsonInt(o, "id") ?: return@mapNotNull null)
        }

    /** Premieres of a year, of one month ("JANUARY".."DECEMBER") or of the whole year when null. */
    suspend fun fetchPremieres(year: Int, month: String?): List<Movie> =
        parseMovies(request(CATALOG_BASE, "/v1.4/premieres", "year" to year, "month" to month?.uppercase()))

    /** Home rows: the first pages of a raw query (sortField as the API spells it, comma-joined types). */
    suspend fun fetchBatch(page: Int, sort: String, type: String?, network: String?): List<Movie> =
        parseMovies(
            request(
                CATALOG_BASE, "/v1.4/movie",
                "page" to page, "limit" to PAGE_SIZE, "type" to type, "networks.items.name" to network,
                "sortField" to sort, "sortType" to -1,
            )
        )

    /** The Apbugall player of a film, or null when Apbugall has none. */
    suspend fun fetchPlayerSource(kpId: Long): ApbugallInfo? {
        val root = fetchJson(url(APBUGALL_BASE, "/api/franchise", "kp" to kpId, "token" to APBUGALL_TOKEN), emptyMap())
            ?: return null
        if (jsonString(root, "status") != "success") return null
        val data = jsonArray(root, "results")?.firstOrNull() as? JsonObject ?: return null
        return ApbugallInfo(
            textOrEmpty(jsonString(data, "name")),
            jsonString(data, "iframe"),
            textOrEmpty(jsonString(data, "poster")),
            textOrEmpty(jsonString(data, "quality")),
            textOrEmpty(jsonString(data, "translation")),
            textOrEmpty(jsonString(data, "description")),
            jsonInt(data, "category") ?: 0,
            jsonInt(data, "seasons") ?: 0,
            jsonInt(data, "last_episode") ?: 0,
        )
    }

    /** Headers of the VeoVeo content API. */
    fun buildAuthHeaders(): Map<String, String> =
        mapOf("Authorization" to "Bearer $VEOVEO_TOKEN", "Accept" to "application/json")

    private fun catalogHeaders() = mapOf("X-API-KEY" to CATALOG_API_KEY, "Accept" to "application/json")

    private suspend fun request(base: String, path: String, vararg params: Pair<String, Any?>): JsonObject =
        url(base, path, *params).let { fetchJson(it, catalogHeaders()) ?: throw IOException("request failed: $it") }

    private suspend fun fetchPage(path: String, vararg params: Pair<String, Any?>): CatalogPage {
        val root = request(CATALOG_BASE, path, *params)
        return CatalogPage(jsonInt(root, "page") ?: 1, jsonInt(root, "pages") ?: 1, parseMovies(root))
    }

    companion object {
        const val CATALOG_BASE = "https://api.kinopoisk.dev"
        const val APBUGALL_BASE = "https://api.apbugall.org"
        const val VEOVEO_BASE = "https://webmaster-api.rstprgapipt.com"
        const val PAGE_SIZE = 20
        private const val CATALOG_API_KEY = "YOUR_KINOPOISK_DEV_API_KEY"
        private const val APBUGALL_TOKEN = "YOUR_APBUGALL_TOKEN"
        private const val VEOVEO_TOKEN = "YOUR_VEOVEO_TOKEN"

        /**
         * The current host of the VeoVeo player (a bare host name), fetched once and cached per
         * client; null when the lookup fails. Java calls it as MovieSource.fetchDomain(source, cont).
         */
        @JvmStatic
        suspend fun MovieSource.fetchDomain(): String? = domain ?: fetchJson(url(VEOVEO_BASE, "/v1/domain"), buildAuthHeaders())
            ?.let { jsonString(it, "mainPage") }?.takeIf { it.isNotBlank() }?.also { domain = it }

        /** base + path + the non-null params, URL-encoded. */
        fun url(base: String, path: String, vararg params: Pair<String, Any?>): String =
            params.filter { it.second != null }
                .joinToString("&", "$base$path${if (params.any { it.second != null }) "?" else ""}") { (k, v) ->
                    "$k=${URLEncoder.encode(v.toString(), "UTF-8")}"
                }

        fun parseMovies(root: JsonObject): List<Movie> =
            jsonArray(root, "docs").orEmpty().mapNotNull { (it as? JsonObject)?.let(::parseMovie) }

        /** One catalogue document as a Movie; null without an id. */
        fun parseMovie(o: JsonObject): Movie? {
            val id = (o["id"] as? JsonPrimitive)?.longOrNull ?: return null
            fun sub(key: String, field: String) = (o[key] as? JsonObject)?.let { jsonString(it, field) }
            fun num(key: String, field: String) = ((o[key] as? JsonObject)?.get(field) as? JsonPrimitive)?.doubleOrNull
            fun names(key: String) = jsonArray(o, key).orEmpty().mapNotNull { e ->
                (e as? JsonObject)?.let { jsonString(it, "name") }?.takeIf { it.isNotBlank() }
            }
            return Movie(
                id,
                textOrEmpty(jsonString(o, "name")),
                textOrEmpty(jsonString(o, "enName", "alternativeName")),
                jsonInt(o, "year"),
                textOrEmpty(jsonString(o, "type")),
                textOrEmpty(sub("poster", "url")),
                textOrEmpty(sub("backdrop", "url")),
                num("rating", "kp"),
                num("rating", "imdb"),
                textOrEmpty(jsonString(o, "description")),
                textOrEmpty(jsonString(o, "shortDescription")),
                names("genres"),
                names("countries"),
                jsonInt(o, "seasonsCount") ?: 0,
                0,
                emptyList(),
                "",
            )
        }
    }
}
