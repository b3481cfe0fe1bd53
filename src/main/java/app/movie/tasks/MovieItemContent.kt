package app.movie.tasks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.itemFunction
import com.fenbezo.kino.data.Movie
import kino.ui.ComposableScreen

/** A movie grid's item content: the poster card of the film at the index, [onClick] opens it. */
class MovieItemContent(private val movies: List<Movie>, private val onClick: (Movie) -> Unit, val kind: Int) :
    (Any?, Int, Composer, Int) -> Unit {
    private val body = itemFunction { index ->
        val movie = movies[index]
        ComposableScreen.showMovieCard(movie, onClick = { onClick(movie) }, modifier = Modifier.fillMaxWidth())
    }

    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        body(scope, index, composer, changed)
    }
}
