package app.movie.tasks

import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.MovieRepository

/**
 * Takes a whole Movie, not an id, and hands it to saveMovie.
 */
suspend fun MovieRemover(movieId: Movie){
    MovieRepository.saveMovie(movieId)
}
