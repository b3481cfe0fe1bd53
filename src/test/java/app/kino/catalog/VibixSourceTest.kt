/*
 * Calls fetchVibixSource for four kpIds and checks the widget attributes, iframe and voiceovers
 * taken from each reply.
 */
package app.kino.catalog

import com.fenbezo.kino.Stub
import com.fenbezo.kino.data.MovieRepository
import com.fenbezo.kino.data.VibixWidgetAttrs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The Vibix publisher reply read into VibixInfo: the widget attributes of the embed code. */
class VibixSourceTest {
    /**
     * !! turns a null reply into a NullPointerException, so each id here must return a result even
     * when it has no widget.
     */
    private fun fetch(kpId: Long) = runBlocking { Stub.url; MovieRepository.detailsApi.fetchVibixSource(kpId)!! }

    @Test
    fun widgetAttributesFromTheEmbedCode() {
        val movie = fetch(5200001)
        assertEquals(VibixWidgetAttrs("676", "movie", "5200001"), movie.widget)
        assertEquals("https://vibix.example/embed/kp/5200001", movie.iframe)
        assertEquals(listOf("Дубляж"), movie.voiceovers)
        assertEquals(VibixWidgetAttrs("676", "series", "5271272"), fetch(5271272).widget)
    }

    @Test
    fun noWidgetWithoutTheAttributes() {
        val movie = fetch(5207920)
        assertNull(movie.widget)
        assertEquals("https://vibix.example/embed/kp/5207920", movie.iframe)
        // With neither the attributes nor an embed URL, the iframe is the empty string and the
        // widget is null.
        val none = fetch(5405895)
        assertNull(none.widget)
        assertEquals("", none.iframe)
    }
}
