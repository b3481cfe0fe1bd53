/*
 * Lets Java draw material3's indeterminate circular indicator, taking the colours as packed Longs
 * rebuilt with Color(toULong()) and the stroke width as a plain Float read as dp.
 */
package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** material3's indeterminate CircularProgressIndicator for Java: colours packed, width in dp, cap 0 butt/1 round/2 square. */
object ProgressIndicators {
    @JvmStatic
    @Composable
    fun circular(
        modifier: Modifier = Modifier, color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(), strokeCap: Int = -1,
    ) = CircularProgressIndicator(
        modifier, Color(color.toULong()), Dp(strokeWidth), Color(trackColor.toULong()),
        when (strokeCap) {
            // Codes outside 0-2, the default -1 included, use the library's indeterminate cap; for
            // example, 1 gives StrokeCap.Round and 7 the default.
            0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; 2 -> StrokeCap.Square
            else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
        },
    )
}
