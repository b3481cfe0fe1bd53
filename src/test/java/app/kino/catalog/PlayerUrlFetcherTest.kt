/*
 * Runs PlayerUrlFetcher for three fixed kpIds against the test data: one whose URL comes from the
 * search, one whose URL is read from the content instead, and one with no VeoVeo record, which
 * must give null.
 */
package app.kino.catalog

import com.fenbezo.kino.Stub
import com.fenbezo.kino.data.MovieRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The VeoVeo player URL, its host swapped for the one of /v1/domain (player-veoveo.example). */
class PlayerUrlFetcherTest {
    private fun url(kpId: Long) = runBlocking { Stub.url; PlayerUrlFetcher(MovieRepository.movieApi, kpId).fetchPlayerUrl() }

    @Test
    fun hostIsSwappedProtocolAndPathKept() {
        assertEquals("https://player-veoveo.example/embed/90000", url(5200001))
    }

    @Test
    fun urlMissingFromTheSearchIsReadFromTheContent() {
        assertEquals("https://player-veoveo.example/embed/90003", url(5223758))
    }

    @Test
    fun noVeoveoRecordGivesNull() {
        assertNull(url(5207920))
    }
}
