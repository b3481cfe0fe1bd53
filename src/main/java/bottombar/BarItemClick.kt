package bottombar

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/** Bottom-bar click: opens the tab's route back to the start screen with each tab's state saved and restored. Kind only keeps instances apart. */
class BarItemClick(private val navController: NavHostController, private val kind: Int, private val item: BarItem) : () -> Unit {
    override fun invoke() {
        navController.navigate(item.route) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
