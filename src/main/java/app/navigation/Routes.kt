/*
 * kinoRoutes registers every screen's route on the NavGraphBuilder. The tv flag decides which
 * single start screen gets added, either the TV tab home or the phone home. The navigation lambdas
 * are built once and handed to each screen, so the screens move between routes only through them.
 * Film ids travel in the route as strings and are parsed back to Long when a screen reads them.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.genre.CatalogScreen
import app.home.CategoriesScreen
import app.home.PhoneHomeScreen
import app.kino.catalog.Genre
import app.moviedetail.MovieDetails
import app.routes.NavArgumentSetup
import com.fenbezo.kino.data.Movie
import lambdas.KeyOrTabOptions
import kino.ui.ComposableScreen
import player.ui.PlayerScreen
import player.ui.SearchScreen
import player.ui.TvHomeScreen

/**
 * The routes of both faces: the TV starts at "tvhome" (top tabs), the phone at "home"; the catalogue,
 * categories, search, favourites, film and player routes are the same. It does the work of
 * NavGraph and its route classes, which stay out of the build (README).
 */
fun NavGraphBuilder.kinoRoutes(nav: NavHostController, tv: Boolean) {
    val openFilm: (Movie) -> Unit = { nav.navigate("film/${it.kpId}") }
    // The title and the poster URL are encoded because they can contain characters such as &, ? or
    // / that would break the query part of the route.
    val play: (Movie) -> Unit = { nav.navigate("player/${it.kpId}?t=${Uri.encode(it.title)}&p=${Uri.encode(it.poster)}") }
    val openGenre: (Genre) -> Unit = { nav.navigate("catalog?genre=${it.id}&name=${Uri.encode(it.name)}") }
    val back: () -> Unit = { nav.popBackStack() }
    // Each TV tab passes its own kind number to KeyOrTabOptions, which is applied inside the
    // navigate call's options block.
    fun tab(route: String, kind: Int): () -> Unit = { nav.navigate(route) { KeyOrTabOptions(kind).invoke(this) } }
    // A missing or non-numeric id gives 0L; for example "abc" becomes 0.
    fun kpId(entry: NavBackStackEntry) = entry.arguments?.getString("kpId")?.toLongOrNull() ?: 0L
    // Only one of "tvhome" and "home" is registered, so the host's startDestination must name the
    // one that matches the tv flag.
    if (tv) {
        composable("tvhome") {
            TvHomeScreen(openFilm, tab("catalog", 20), tab("categories", 19), tab("search", 18), tab("favorites", 17), play)
        }
    } else {
        composable("home") { PhoneHomeScreen.Content(openFilm, { nav.navigate("catalog") }, { nav.navigate("search") }) }
    }
    composable("categories") { CategoriesScreen.Content(openGenre) }
    composable(
        "catalog?genre={genre}&name={name}",
        listOf(navArgument("genre", NavArgumentSetup(8)), navArgument("name", NavArgumentSetup(9))),
    ) { entry ->
        val genre = entry.arguments?.getInt("genre")?.takeIf { it > 0 }
        // The genre argument defaults to 0 and is passed on as null when it is not positive. A
        // blank name is replaced by "Любой жанр".
        CatalogScreen.Content(openFilm, genre, entry.arguments?.getString("name").orEmpty().ifBlank { "Любой жанр" })
    }
    composable("search") { SearchScreen(openFilm) }
    composable("favorites") { ComposableScreen.showFavorites(openFilm) }
    // This route declares no argument types, so kpId arrives as a string, and kpId(entry) parses
    // it.
    composable("film/{kpId}") { entry -> MovieDetails(kpId(entry), play, back) }
    composable(
        "player/{kpId}?t={t}&p={p}",
        listOf(
            navArgument("kpId", NavArgumentSetup(10)),
            navArgument("t", NavArgumentSetup(11)),
            navArgument("p", NavArgumentSetup(12)),
        ),
    ) { entry ->
        PlayerScreen(kpId(entry), entry.arguments?.getString("t").orEmpty(), entry.arguments?.getString("p").orEmpty(), back)
    }
}
