/*
 * Runs one search for a query, setting the results and loading states, and for immediate searches
 * hides the keyboard and clears focus.
 */
package app.movie.tasks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.MovieRepository

suspend fun SearchRunner(
    query: String,
    results: MutableState<List<Movie>>,
    loading: MutableState<Boolean>,
    immediate: Boolean,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
) {
    val trimmed = query.trim()
    // Fewer than two characters after trimming, e.g. " a ", clears results without a request.
    if (trimmed.length < 2) {
        results.value = emptyList()
        loading.value = false
        return
    }

    loading.value = true
    // A failed fetch gives an empty list instead of keeping the earlier results.
    val found = runCatching { MovieRepository.fetchByQuery(1, trimmed) }.getOrNull()
    results.value = found?.items ?: emptyList()
    loading.value = false

    if (immediate) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
