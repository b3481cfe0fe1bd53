/*
 * Each path string is parsed into nodes once and drawn both by applyPathData and by Compose's
 * toPath. The two Android paths are then compared point by point.
 */
package kino.ui

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.toPath
import kino.ui.ComposableScreen.Companion.applyPathData
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** applyPathData draws every kind of path node where Compose's own toPath draws it. */
@RunWith(RobolectricTestRunner::class)
class PathDataTest {
    @Test
    fun everyNodeKindDrawsAsInCompose() {
        // The strings cover absolute and relative moves, lines, arcs with both flag settings,
        // vertical lines, and quadratic and cubic curves with their smooth forms.
        listOf(
            "M10,10 m5,5 l10,0",
            "M0,0 a5,5 0 0 0 10,0 a4,8 30 1 1 10,5",
            "M0,0 V10 A5,5 0 1 0 10,10",
            "M0,0 Q5,10 10,0 T20,0 q5,10 10,0 t10,0",
            "M0,0 c5,5 10,5 10,0 s10,-5 10,0",
        ).forEach { data ->
            val nodes = PathParser().parsePathString(data).toNodes()
            val path = Path()
            nodes.applyPathData(path)
            // approximate(0.1f) flattens each path into fraction, x, y triples; the two arrays
            // must match within 0.01.
            assertArrayEquals(data, nodes.toPath().asAndroidPath().approximate(0.1f), path.asAndroidPath().approximate(0.1f), 0.01f)
        }
    }
}
