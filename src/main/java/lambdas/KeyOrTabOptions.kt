package lambdas

import androidx.navigation.NavOptionsBuilder
import app.kino.catalog.Genre
import com.fenbezo.kino.data.Movie

/**
 * Kinds 17-20: the TV tabs' navigate options (back to "tvhome", each tab's state saved and restored,
 * one copy on top). Kinds 27-29: lazy item keys of a film (kpId), a year chip (the year), a genre chip (id).
 */
class KeyOrTabOptions(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        27 -> (arg as Movie).kpId
        28 -> arg as Int
        29 -> (arg as Genre).id
        else -> with(arg as NavOptionsBuilder) {
            popUpTo("tvhome") { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
