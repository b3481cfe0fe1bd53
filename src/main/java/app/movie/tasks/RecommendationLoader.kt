package app.movie.tasks

import androidx.compose.runtime.MutableState
import app.kino.catalog.HomeData
import app.kino.catalog.HomeLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecommendationLoader(output: MutableState<HomeData?>) {
    // On failure keeps the current data, or falls back to an empty one
    output.value = runCatching {
        // HomeLoader runs on the IO dispatcher, so blocking work stays off the caller's
        // thread.
        withContext(Dispatchers.IO) { HomeLoader().load() }
    }.getOrElse { output.value ?: HomeData() }
}
