/*
 * Waits until the query state has stopped changing for the debounce window, then passes the latest
 * value to SearchRunner; collectLatest cancels a search still running when a newer query arrives.
 */
package app.movie.tasks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.fenbezo.kino.data.Movie
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

suspend fun DebouncedSearch(
    immediateTrigger: Boolean,
    queryState: MutableState<String>,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    results: MutableState<List<Movie>>,
    loading: MutableState<Boolean>
) {
    snapshotFlow { queryState.value }
        .debounce(if (immediateTrigger) 1200L else 500L)
        .collectLatest { query ->
            SearchRunner(query,results, loading, immediateTrigger,keyboardController,focusManager)
        }
}
