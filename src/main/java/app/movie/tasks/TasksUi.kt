@file:JvmName("TasksUi")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.movie.tasks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

// Java-callable forms of the Compose calls that take value-class (Dp, Color, PathFillType) arguments.

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun paddingVertical(modifier: Modifier, vertical: Float): Modifier = modifier.padding(vertical = vertical.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Span of a grid item that takes the whole line (the grid's footer). */
fun fullLineSpan(): LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }

/** The builder of a 24dp material icon, as Icons' materialIcon makes it. */
fun iconBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

/** Fill types as ints: 0 = NonZero, 1 = EvenOdd. */
fun defaultFillType(): Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0

fun solidColor(argb: Long): Brush = SolidColor(Color(argb))

fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fillType: Int, fill: Brush): ImageVector.Builder =
    builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill)

/** The content of a NavHost destination for its back-stack entry. */
fun destinationContent(entry: NavBackStackEntry, scope: AnimatedContentScope): @Composable () -> Unit = {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        (entry.destination as ComposeNavigator.Destination).content
    scope.content(entry)
}
