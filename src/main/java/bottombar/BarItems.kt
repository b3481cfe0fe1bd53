package bottombar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import kino.ui.theme.textSecondary

/** One phone tab: the route it opens, its label and icon. */
class BarItem(@JvmField val route: String, @JvmField val label: String, @JvmField val icon: ImageVector)

object BarItems {
    @JvmField
    val items: List<BarItem> = listOf(
        BarItem("home", "Главная", Icons.Filled.Home),
        BarItem("categories", "Категории", Icons.Filled.Category),
        BarItem("search", "Поиск", Icons.Filled.Search),
        BarItem("favorites", "Избранное", Icons.Filled.Favorite),
    )
}

/**
 * A tab's slot content for NavigationBarItem: kind 0 its icon, any other kind its label. Java hands it to
 * rememberComposableLambda, so it is the plain (Composer, Int) function a composable lambda compiles to.
 */
class BarItemContent(item: BarItem, kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit =
        if (kind == 0) { { Icon(item.icon, contentDescription = item.label) } } else { { Text(item.label) } }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The bar's item colours as packed Color values (Color.value), read from Java as longs. */
object BarColors {
    @JvmField val accent: Long = kino.ui.theme.accent.value.toLong()
    @JvmField val muted: Long = textSecondary.value.toLong()
    @JvmField val indicator: Long = kino.ui.theme.accent.copy(alpha = 0.16f).value.toLong()
}
