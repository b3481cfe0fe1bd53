package com.fenbezo.kino.data

import android.content.Context
import app.kino.catalog.ApbugPlayersLoader
import app.kino.catalog.CatalogPage
import app.kino.catalog.ContentType
import app.kino.catalog.Genre
import app.kino.catalog.HomeData
import app.kino.catalog.HomeLoader
import app.kino.catalog.SortOrder
import app.kino.catalog.VeoveoPlayersLoader
import app.kino.catalog.VibixPlayersLoader
import app.kino.catalog.VibixSource
import app.movie.scraper.MovieSource
import app.store.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * The app's one data object: the catalogue API, the player sources, the home cache and the stored
 * favourites and history.
 * KinoApplication calls [init] before anything reads the [store].
 */
object MovieRepository {
    /** The catalogue client. */
    @JvmField val movieApi = MovieSource()
    @JvmField val detailsApi = VibixSource()

    /** The home cache of HomeLoader: load time (ms) and data. */
    @Volatile var homeCache: Pair<Long, HomeData>? = null

    @Volatile private var storeRef: Store? = null

    fun init(context: Context) {
        if (storeRef == null) storeRef = Store(context.applicationContext)
    }

    fun store(): Store = storeRef ?: error("MovieRepository.init(context) was not called")

    suspend fun getGenres(): List<Genre> = movieApi.fetchGenres()

    suspend fun getMovie(kpId: Long): Movie? = movieApi.fetchMovieById(kpId)

    suspend fun searchMovies(type: ContentType?, genreId: Int?, year: Int?, sort: SortOrder?, page: Int): CatalogPage =
        movieApi.fetchFilteredMovies(type, genreId, year, sort, page)

    suspend fun fetchByQuery(page: Int, query: String?): CatalogPage = movieApi.searchMovies(page, query)

    /** Page 1 of the titles matching [text]; a failure gives the empty list. */
    suspend fun search(text: String): List<Movie> =
        runCatching { fetchByQuery(1, text).items }.getOrDefault(emptyList())

    /** Adds [movie] to the favourites (no change when it is there). */
    suspend fun saveMovie(movie: Movie) = store().setFavorite(movie, true)

    /** Removes [movie] from the favourites. */
    suspend fun removeMovie(movie: Movie) = store().setFavorite(movie, false)

    /** The watch history, newest first; empty before [init]. */
    suspend fun history(): List<Movie> = storeRef?.history?.first() ?: emptyList()

    /** The home sections (cached 5 minutes by HomeLoader), with the current history. */
    suspend fun loadHome(): HomeData = HomeLoader().load().let {
        HomeData(history(), it.popular, it.best, it.premieres, it.serials)
    }

    /** Records the film opened in the player at the front of the history. */
    suspend fun addToHistory(kpId: Long, title: String, poster: String) {
        store().addToHistory(
            Movie(kpId, title, "", null, "", poster, "", null, null, "", "", emptyList(), emptyList(), 0, 0, emptyList(), "")
        )
    }

    /**
     * The player sources of film [kpId]: the three loaders run at once on one state, and the last
     * value has done = true once all three have ended.
     */
    fun players(kpId: Long): Flow<PlayersResult> = channelFlow {
        val state = MutableStateFlow(PlayersResult())
        launch {
            listOf(
                launch { VibixPlayersLoader(state, kpId).load() },
                launch { ApbugPlayersLoader(state, kpId).load() },
                launch { VeoveoPlayersLoader(state, kpId).load() },
            ).joinAll()
            state.update { it.copy(done = true) }
        }
        state.transformWhile { emit(it); !it.done }.collect { send(it) }
    }
}
