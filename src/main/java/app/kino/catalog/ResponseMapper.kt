package app.kino.catalog

import com.fenbezo.kino.data.MovieRepository
import app.prefs.ValueBundle
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseMapper(
    private val downstream: FlowCollector<Any?>,
    private val repository: MovieRepository,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if upstream emits anything but a ValueBundle.
        val bundle = value as ValueBundle
        val mapped = when (mode) {
            // Mode 0 reads the primary list key; every other mode value reads the secondary key.
            0 -> repository.decodeList(bundle.get(repository.primaryListKey) as String?)
            else -> repository.decodeList(bundle.get(repository.secondaryListKey) as String?)
        }
        downstream.emit(mapped)
    }
}
