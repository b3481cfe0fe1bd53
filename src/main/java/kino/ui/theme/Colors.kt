package kino.ui.theme

import androidx.compose.ui.graphics.Color

// The app's one palette (the values the player pages' HTML uses); app.ui.AppColors and
// bottombar.BarColors pack these for Java.
val background = Color(0xFF0B0B10)
val cardBackground = Color(0xFF1C1C26)
val accent = Color(0xFFF5C518)
val textPrimary = Color(0xFFF2F2F7)
val textSecondary = Color(0xFF9C9CA8)
val ratingHigh = Color(0xFF4CAF50)
val ratingMid = Color(0xFFFFB300)
val ratingLow = Color(0xFFE53935)
