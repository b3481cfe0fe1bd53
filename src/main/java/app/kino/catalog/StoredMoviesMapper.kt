package app.kino.catalog

import app.store.Store
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class StoredMoviesMapper(
    private val downstream: FlowCollector<Any?>,
    private val store: Store,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if upstream emits anything but Preferences.
        val preferences = value as Preferences
        val mapped = when (mode) {
            // Mode 0 reads the favourites key; every other mode value reads the history key.
            0 -> Store.decodeMovies(store, preferences[store.favoritesKey])
            else -> Store.decodeMovies(store, preferences[store.historyKey])
        }
        downstream.emit(mapped)
    }
}
