package app.kino.catalog

import app.movie.scraper.MovieSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.util.concurrent.TimeUnit

/** The one HTTP client and JSON parser of the app. */
object NetworkModule {
    /**
     * The host setting: a Java system property such as `-Dkino.host=http://127.0.0.1:8080`. When
     * set, every request of [httpClient] goes to that scheme, host and port instead, keeping path
     * and query, with the host the code named in the [ORIGINAL_HOST_HEADER] header. Unset or blank:
     * the URLs are used as written.
     */
    const val HOST_PROPERTY = "kino.host"
    const val ORIGINAL_HOST_HEADER = "X-Original-Host"

    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        explicitNulls = false
    }

    @JvmField
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor(Interceptor { chain -> chain.proceed(redirect(chain.request())) })
        .build()

    /** The host of the setting, read on every request so it can change at run time. */
    fun hostOverride(): HttpUrl? = System.getProperty(HOST_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }?.toHttpUrlOrNull()

    fun redirect(request: Request): Request {
        val target = hostOverride() ?: return request
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return request.newBuilder().url(url).header(ORIGINAL_HOST_HEADER, request.url.host).build()
    }
}

/** GET [url] with [headers] on Dispatchers.IO (JsonFetch): the JSON object of a 2xx reply, else null. */
@Suppress("UNCHECKED_CAST")
suspend fun fetchJson(url: String, headers: Map<String, String>): JsonObject? =
    withContext(Dispatchers.IO, JsonFetch(url, headers, null) as suspend CoroutineScope.() -> JsonObject?)

/** The VeoVeo content query: POSTs [body] to its contents endpoint; the JSON object of a 2xx reply, else null. Blocking. */
fun postContents(body: JsonObject, headers: Map<String, String>): JsonObject? = runCatching {
    val request = Request.Builder()
        .url("${MovieSource.VEOVEO_BASE}/v1/contents")
        .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        .apply { headers.forEach { (k, v) -> header(k, v) } }
        .build()
    NetworkModule.httpClient.newCall(request).execute().use(::readObject)
}.getOrNull()

private fun readObject(response: Response): JsonObject? =
    if (response.isSuccessful) response.body?.string()?.let { NetworkModule.json.parseToJsonElement(it) as? JsonObject } else null

/** The first of [keys] present in [obj] as a non-null primitive, as text. */
fun jsonString(obj: JsonObject, vararg keys: String): String? =
    keys.firstNotNullOfOrNull { key -> (obj[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content }

/** The first of [keys] present as a number (or numeric text), as Int. */
fun jsonInt(obj: JsonObject, vararg keys: String): Int? =
    keys.firstNotNullOfOrNull { key -> jsonString(obj, key)?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } }

fun jsonArray(obj: JsonObject, key: String): JsonArray? = obj[key] as? JsonArray

fun textOrEmpty(text: String?): String = text ?: ""
