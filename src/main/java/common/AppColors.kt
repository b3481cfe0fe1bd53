package common

/** The palette as packed Color values (longs) for the Java callers. */
object AppColors {
    @JvmField val indicatorColor: Long = app.ui.AppColors.accent
    @JvmField val iconColor: Long = app.ui.AppColors.textPrimary
}
