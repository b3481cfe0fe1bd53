/*
 * These are plain JUnit tests, with no Robolectric runner, that call MovieRepository directly.
 * Each first reads Stub.url to start the stub and point kino.host at it. Tests that load the home
 * first clear homeCache, since every test in the JVM shares that cache.
 */
package com.fenbezo.kino.data

import app.kino.catalog.PlayerType
import com.fenbezo.kino.Stub
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home sections with their 5-minute cache, and the player sources of a film, against the stub. */
class MovieRepositoryTest {
    /**
     * The lists come in untyped, so each item is cast to Movie to take its kpId.
     */
    private fun ids(list: List<*>) = list.map { (it as Movie).kpId }

    @Test
    fun homeSectionsComeFromTheStub() = runBlocking {
        Stub.url
        MovieRepository.homeCache = null
        val home = MovieRepository.loadHome()
        assertEquals(20, home.popular.size)
        assertEquals(listOf(5295029L, 5461328L, 5405895L), ids(home.popular).take(3))
        assertEquals(listOf(5302948L, 5437571L, 5239596L), ids(home.best).take(3))
        assertTrue(home.best.all { (it as Movie).type == "movie" })
        assertEquals(10, home.serials.size)
        assertEquals(5350462L, ids(home.serials).first())
        // Premieres are checked against the stub's own answer for the current year and month, with
        // the month as an upper-case English name, minus films with a blank poster. The test
        // therefore does not depend on the date.
        val month = SimpleDateFormat("MMMM", Locale.ENGLISH).format(Date()).uppercase()
        val expected = MovieRepository.movieApi.fetchPremieres(Calendar.getInstance().get(Calendar.YEAR), month)
            .filter { it.poster.isNotBlank() }
        assertEquals(ids(expected), ids(home.premieres))
    }

    @Test
    fun homeIsCachedForFiveMinutes() = runBlocking {
        Stub.url
        MovieRepository.homeCache = null
        val first = MovieRepository.loadHome()
        System.setProperty("kino.host", "http://127.0.0.1:1")
        try {
            assertEquals(first, MovieRepository.loadHome())
            // Moves the cache timestamp back five minutes, so the next load treats it as expired,
            // goes to the unreachable host and yields an empty popular list.
            MovieRepository.homeCache = MovieRepository.homeCache!!.let { (at, data) -> at - 5 * 60 * 1000L to data }
            assertTrue(MovieRepository.loadHome().popular.isEmpty())
        } finally {
            // Restores the stub host and clears the cache even on failure, since both are shared
            // with later tests.
            System.setProperty("kino.host", Stub.url)
            MovieRepository.homeCache = null
        }
    }

    @Test
    fun playersOfAFilmWithAllSources() = runBlocking {
        Stub.url
        val results = MovieRepository.players(5200001).toList()
        // players emits partial results; exactly one of them has done set, and it is the last.
        assertEquals(listOf(true), results.map { it.done }.filter { it })
        assertTrue(results.last().done)
        val sources = results.last().labeledSources()
        assertEquals(
            listOf("Плеер 1 · Vibix", "Плеер 2 · Vibix", "Плеер 3 · Apbugall", "Плеер 4 · VeoVeo"),
            sources.map { it.label },
        )
        assertEquals("https://vibix.example/embed/kp/5200001", sources[0].url)
        assertEquals("5200001", sources[1].widget?.id)
        assertEquals("https://apbugall.example/embed/kp/5200001", sources[2].url)
        assertEquals("https://player-veoveo.example/embed/90000", sources[3].url)
    }

    @Test
    fun playersOfAFilmWithoutSources() = runBlocking {
        Stub.url
        val last = MovieRepository.players(5405895).toList().last()
        assertTrue(last.done)
        assertEquals(emptyList<PlayerSource>(), last.labeledSources())
    }

    @Test
    fun sourceWithoutLabelGoesInASet() {
        val source = PlayerSource("vibix", null, PlayerType.IFRAME, "https://vibix.example/embed/kp/5200001", null)
        assertTrue(source in hashSetOf(source))
    }
}
