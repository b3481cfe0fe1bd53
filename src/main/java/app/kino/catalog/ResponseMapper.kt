package app.kino.catalog

import app.store.Store
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseMapper(
    private val downstream: FlowCollector<Any?>,
    private val repository: Store,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if upstream emits anything but Preferences.
        val bundle = value as Preferences
        val mapped = when (mode) {
            // Mode 0 reads the primary list key; every other mode value reads the secondary key.
            0 -> Store.decodeMovies(repository, bundle[repository.listKey])
            else -> Store.decodeMovies(repository, bundle[repository.itemKey])
        }
        downstream.emit(mapped)
    }
}
