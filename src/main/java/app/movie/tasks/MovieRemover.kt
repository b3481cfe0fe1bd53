package app.movie.tasks

import com.fenbezo.kino.data.Movie
import com.fenbezo.kino.data.MovieRepository

/**
 * Takes a whole Movie, not an id, and removes it from the favourites.
 */
suspend fun MovieRemover(movie: Movie){
    MovieRepository.removeMovie(movie)
}
