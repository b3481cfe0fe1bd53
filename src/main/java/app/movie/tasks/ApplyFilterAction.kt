package app.movie.tasks

import androidx.compose.runtime.MutableState
import app.kino.catalog.Genre

/** A genre chip's action: filter by [genre] (other filters kept) and close the picker. */
class ApplyFilterAction(
    private val genre: Genre,
    private val filters: MutableState<FilterState>,
    private val pending: MutableState<FilterKind?>,
) : () -> Unit {
    override fun invoke() {
        val f = filters.value
        filters.value = FilterState(f.type, genre.id, genre.name, f.year, f.sort)
        pending.value = null
    }
}
