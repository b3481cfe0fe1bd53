/*
 * Lets Java draw a material3 Icon with its tint passed as a Long, which Color(tint.toULong())
 * turns back into the Color whose value it was; when the tint is left out, it is the current
 * LocalContentColor.
 */
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon for Java, the tint as a packed Color (Color.value). */
object IconViews {
    @JvmStatic
    @Composable
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) = Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}
