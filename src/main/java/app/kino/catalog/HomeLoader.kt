/*
 * Builds the home screen data, returning the copy cached in MovieRepository while it is under five
 * minutes old. Otherwise it runs the catalog requests one after another with 250 ms pauses,
 * turning each failed request into an empty list. It then caches the new HomeData with its
 * timestamp.
 */
package app.kino.catalog

import com.fenbezo.kino.data.MovieRepository
import java.util.Calendar
import kotlinx.coroutines.delay

internal class HomeLoader {

    suspend fun load(): HomeData {
        MovieRepository.homeCache?.let { (cachedAt, data) ->
            val freshEnough = System.currentTimeMillis() - cachedAt < 5 * 60 * 1000L
            if (freshEnough) return data
        }

        val calendar = Calendar.getInstance()
        val monthNames = arrayOf(
            "JANUARY", "FEBRUARY", "MARCH", "APRIL",
            "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER",
            "OCTOBER", "NOVEMBER", "DECEMBER"
        )
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January (0) maps to the first name.
        val currentMonth = monthNames[calendar.get(Calendar.MONTH)]

        val movies = exec { FetchBatch(page = 1, sort = "ratings.kp", type = "movie") } ?: emptyList()
        val shows = exec { FetchBatch(page = 1, sort = "ratings.kp", type = "tv-series") } ?: emptyList()
        delay(250)
        val popular = exec { FetchBatch(sort = "votes.kp") } ?: emptyList()
        delay(250)
        val netflix = exec { FetchBatch(sort = "ratings.kp", type = "movie,tv-series", network = "Нетфликс") } ?: emptyList()
        delay(250)

        // Falls back to the whole year's releases when the current month has none.
        val monthly = exec { PremieresLoader(currentYear, currentMonth)() } ?: emptyList()
        val fallbackMonthly = if (monthly.isEmpty()) {
            delay(250)
            exec { YearMoviesLoader(currentYear)() } ?: emptyList()
        } else {
            monthly
        }

        val data = HomeData(
            MovieRepository.history(),
            popular,
            movies,
            fallbackMonthly,
            shows
        )
        // The result is cached even when every request failed, so empty rows stay until the cache
        // expires.
        MovieRepository.homeCache = System.currentTimeMillis() to data
        return data
    }

    // Runs the block and returns null on any failure.
    private suspend fun <T> exec(block: suspend () -> T): T? = runCatching {
        block()
    }.getOrNull()
}
