/*
 * Applies the favourite toggle for one movie inside a single edit of the app's preferences data
 * store.
 */
package app.movie.tasks

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.kino.catalog.FavoriteToggle
import app.kino.catalog.getKinoDataStore
import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.MovieRepository

suspend fun FavoriteToggler(movie: Movie){
    val store = MovieRepository.store()
    val context = store.context

    context.getKinoDataStore().edit { preferences ->
        (FavoriteToggle(store, movie, null) as suspend (MutablePreferences) -> Unit)(preferences)
    }
}
