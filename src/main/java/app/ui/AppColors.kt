package app.ui

import kino.ui.theme.accent as accentColor
import kino.ui.theme.textPrimary as textColor

/** The palette as packed Color values (longs) for the Java callers. */
object AppColors {
    @JvmField val accent: Long = accentColor.value.toLong()
    @JvmField val textPrimary: Long = textColor.value.toLong()
}
