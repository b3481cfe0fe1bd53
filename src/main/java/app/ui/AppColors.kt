package app.ui

/** The palette as packed Color values (longs) for the Java callers. */
object AppColors {
    @JvmField val accent: Long = kino.ui.theme.accent.value.toLong()
    @JvmField val textPrimary: Long = kino.ui.theme.textPrimary.value.toLong()
}
