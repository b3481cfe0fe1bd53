/*
 * AppRoot builds the phone UI around one NavController that is shared by the bottom bar and the
 * NavHost. The bar rebuilds from the current back-stack route, and its taps drive that same host.
 * The routes come from kinoRoutes with tv false, which registers "home", the start destination
 * used here.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.kinoRoutes
import app.navigation.ScreenContentLambda
import kino.ui.theme.cardBackground

/**
 * The phone root: the bottom bar (ScreenContentLambda's bar kind) over the phone's routes (start "home").
 */
@Composable
fun AppRoot() {
    val navController = rememberNavController()
    // The padding from Scaffold is applied to the NavHost, so screen content isn't drawn under the
    // bottom bar.
    Scaffold(bottomBar = {
        val entry by navController.currentBackStackEntryAsState()
        val bar = ScreenContentLambda(entry?.destination?.route, 6, navController)
        NavigationBar(containerColor = cardBackground) { bar.invoke(this, currentComposer, 0) }
    }) { padding ->
        NavHost(navController, startDestination = "home", modifier = Modifier.padding(padding), builder = { kinoRoutes(navController, tv = false) })
    }
}
