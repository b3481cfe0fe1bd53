package app.movie.tasks

import app.kino.catalog.Genre
import com.fenbezo.kino.data.Movie

/** A lazy item's key: a film's kpId, a genre's id, any other item itself. */
class KeyFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (item) {
        is Movie -> item.kpId
        is Genre -> item.id
        else -> item
    }
}
