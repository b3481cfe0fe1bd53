package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.kino.catalog.Genre

/** A chip's label content: the genre's name, or the value as text. */
class ItemContentLambda(val kind: Int, private val value: Any?) : (Composer, Int) -> Unit {
    private val body = contentFunction { Text(if (value is Genre) value.name else value.toString()) }

    override fun invoke(composer: Composer, changed: Int) {
        body(composer, changed)
    }
}
