package app.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** The routes' arguments: genre (8, 22) Int default 0, kpId (10, 24) String, name/t/p String default "". */
class NavArgumentSetup(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(arg: NavArgumentBuilder) {
        when (kind) {
            8, 22 -> { arg.type = NavType.IntType; arg.defaultValue = 0 }
            10, 24 -> arg.type = NavType.StringType
            else -> { arg.type = NavType.StringType; arg.defaultValue = "" }
        }
    }
}
