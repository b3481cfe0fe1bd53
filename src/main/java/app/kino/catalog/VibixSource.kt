/*
 * Fetches a video record for a Kinopoisk id from the Vibix publisher API and maps it to VibixInfo.
 * When embed code is present, regexes pull three data attributes out of it to build widget
 * attributes, and voiceover names come from a JSON array. Missing string fields become empty
 * strings through the private helper, and a failed request yields null.
 */
package app.kino.catalog

import com.fenbezo.kino.data.VibixWidgetAttrs
import kotlinx.serialization.json.JsonObject

class VibixSource {

    suspend fun fetchVibixSource(kinopoiskId: Long): VibixInfo? {
        // A blank token sends the request with no headers at all, not even Accept.
        val key = API_TOKEN.ifBlank { null }
        val headers = if (key != null) {
            mapOf(
                "Authorization" to "Bearer $key",
                "Accept" to "application/json",
            )
        } else {
            emptyMap()
        }

        val root = fetchJson(
            "https://vibix.org/api/v1/publisher/videos/kp/$kinopoiskId",
            headers,
        ) ?: return null

        val iframe = textOrEmpty(jsonString(root, "iframe_url"))
        val embed = jsonString(root, "embed_code", "embed_html")
        val widget = embed
            ?.takeIf { it.isNotBlank() }
            ?.let { code ->
                val publisherId = PUBLISHER_ID_PATTERN.find(code)?.groupValues?.get(1)?.trim()
                val type = TYPE_PATTERN.find(code)?.groupValues?.get(1)?.trim()
                val id = ID_PATTERN.find(code)?.groupValues?.get(1)?.trim()
                // Widget attributes are built only when all three attributes are found; a single
                // missing attribute, or blank or absent embed code, leaves widget null.
                if (publisherId != null && type != null && id != null) {
                    VibixWidgetAttrs(publisherId, type, id)
                } else {
                    null
                }
            }
        // Entries that are not objects, or whose name is missing or blank, are skipped; an absent
        // array gives an empty list.
        val voiceovers = jsonArray(root, "voiceovers")?.mapNotNull {
            val voiceover = it as? JsonObject
            voiceover?.let { o -> jsonString(o, "name")?.takeIf { n -> n.isNotBlank() } }
        }
        return VibixInfo(
            iframe = iframe,
            widget = widget,
            poster = jsonString(root, "poster_url"),
            backdrop = jsonString(root, "backdrop_url"),
            voiceovers = voiceovers ?: emptyList(),
            quality = jsonString(root, "quality"),
            title = jsonString(root, "name_rus", "name"),
            descriptionShort = jsonString(root, "description_short", "description"),
            year = jsonInt(root, "year"),
        )
    }

    // Takes the constructor's arguments by name (Kotlin can't name a Java constructor's
    // arguments) and passes missing strings as empty, since VibixInfo requires them.
    @Suppress("FunctionName")
    private fun VibixInfo(
        iframe: String, widget: VibixWidgetAttrs?, poster: String?, backdrop: String?, voiceovers: List<String>,
        quality: String?, title: String?, descriptionShort: String?, year: Int?,
    ) = app.kino.catalog.VibixInfo(
        iframe, widget, textOrEmpty(poster), textOrEmpty(backdrop), voiceovers,
        textOrEmpty(quality), textOrEmpty(title), textOrEmpty(descriptionShort), year,
    )

    /**
     * Each pattern allows spaces around the equals sign and either quote type, and captures up to
     * the next quote, so data-type = 'serial' yields serial after trimming.
     */
    companion object {
        // Bearer token for the publisher API; requests go out without auth headers when blank
        private const val API_TOKEN = "YOUR_VIBIX_API_TOKEN"

        // data-publisher-id="...", поддерживает одинарные кавычки
        val PUBLISHER_ID_PATTERN = Regex("""data-publisher-id\s*=\s*["']([^"']+)["']""")

        // data-type="..."
        val TYPE_PATTERN = Regex("""data-type\s*=\s*["']([^"']+)["']""")

        // data-id="12345"
        val ID_PATTERN = Regex("""data-id\s*=\s*["']([^"']+)["']""")
    }
}
