package app.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.kino.catalog.FavoriteToggle
import app.kino.catalog.StoredMoviesFlow
import app.kino.catalog.getKinoDataStore
import app.kino.catalog.ContainsMovieFlow
import app.kino.catalog.SaveWatchedMovie
import com.fenbezo.kino.data.Movie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The app's stored lists in the preferences DataStore (KinoDataStoreKt): the favourites under
 * [favoritesKey] and the watch history under [historyKey], each a JSON list of movies.
 */
@Suppress("UNCHECKED_CAST")
class Store(@JvmField val context: Context) {
    @JvmField val json: Json = Json { ignoreUnknownKeys = true }
    @JvmField val favoritesKey: Preferences.Key<String> = stringPreferencesKey("favorites")
    @JvmField val historyKey: Preferences.Key<String> = stringPreferencesKey("history")

    val dataStore: DataStore<Preferences>
        get() = context.getKinoDataStore()

    /** The favourites, newest first. */
    val favorites: Flow<List<Movie>> get() = StoredMoviesFlow(dataStore.data, this, 0) as Flow<List<Movie>>

    /** The watch history (continue watching), newest first, at most 20. */
    val history: Flow<List<Movie>> get() = StoredMoviesFlow(dataStore.data, this, 1) as Flow<List<Movie>>

    /** Whether the film [kpId] is a favourite. */
    fun isFavorite(kpId: Long): Flow<Boolean> = ContainsMovieFlow(StoredMoviesFlow(dataStore.data, this, 0), kpId) as Flow<Boolean>

    /** Adds [movie] to the favourites, or removes it when it is there. */
    suspend fun toggleFavorite(movie: Movie) {
        dataStore.edit(FavoriteToggle(this, movie, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Puts [movie] first in the history (no repeats, at most 20). */
    suspend fun addToHistory(movie: Movie) {
        dataStore.edit(SaveWatchedMovie(this, movie, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Adds [movie] to the favourites unless it is there, or removes it. */
    suspend fun setFavorite(movie: Movie, favorite: Boolean) {
        if (isFavorite(movie.kpId).first() != favorite) toggleFavorite(movie)
    }

    companion object {
        private val movieList = ListSerializer(Movie.`$serializer`.INSTANCE as KSerializer<Movie>)

        /** The movies stored as [text]; null or unreadable text gives the empty list. */
        @JvmStatic
        fun decodeMovies(store: Store, text: String?): List<Movie> =
            if (text == null) emptyList()
            else runCatching { store.json.decodeFromString(movieList, text) }.getOrDefault(emptyList())
    }
}
