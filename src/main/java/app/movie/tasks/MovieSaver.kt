package app.movie.tasks

import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.MovieRepository

/** MovieAction's save (kind 0): adds the film to the favourites; MovieRemover takes it out. */
suspend fun MovieSaver(movie: Movie) {
    MovieRepository.saveMovie(movie)
}
