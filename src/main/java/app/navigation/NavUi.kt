@file:JvmName("NavUi")

package app.navigation

import androidx.compose.foundation.layout.width
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenbezo.kino.data.Movie
import kino.ui.ComposableScreen

/** Java-callable pieces for app.navigation whose Compose originals take value classes. */
fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)

/** Color.Unspecified packed as a Long, the "keep the default" value of [barColors]. */
@JvmField
val Unspecified: Long = Color.Unspecified.value.toLong()

/** A home section: ComposableScreen.showMovieRow with its default card width. */
@Composable
fun movieSection(title: String, movies: List<Movie>, onMovie: (Movie) -> Unit) =
    ComposableScreen.showMovieRow(title, movies, onMovie)

/** NavigationBarItemDefaults.colors(...) over [defaults]: unspecified (packed) colours keep the default. */
fun barColors(defaults: NavigationBarItemColors, selected: Long, indicator: Long, unselected: Long, disabled: Long) =
    defaults.copy(
        selectedIconColor = Color(selected.toULong()), selectedTextColor = Color(selected.toULong()),
        selectedIndicatorColor = Color(indicator.toULong()),
        unselectedIconColor = Color(unselected.toULong()), unselectedTextColor = Color(unselected.toULong()),
        disabledIconColor = Color(disabled.toULong()), disabledTextColor = Color(disabled.toULong()),
    )
