package app.movie.tasks

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import app.kino.catalog.ContinueWatchingSave
import app.kino.catalog.getKinoDataStore
import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.MovieRepository

suspend fun MovieDownloader(movie: Movie){
    val activity = MovieRepository.store()
    val context = activity.context

    // The save runs inside one DataStore edit, so its preference changes are written together or
    // not at all.
    context.getKinoDataStore().edit { preferences ->
        (ContinueWatchingSave(activity, movie, null) as suspend (MutablePreferences) -> Unit)(preferences)
    }
}
