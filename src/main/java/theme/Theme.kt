package theme

import androidx.compose.runtime.staticCompositionLocalOf

/** True on the TV face (D-pad navigation); the launcher provides it. */
val LocalIsTv = staticCompositionLocalOf { false }
