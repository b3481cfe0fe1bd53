package app.navigation;

import P3.B_2;
import P3.D_2;

import com.fenbezo.kino.data.Movie;

import app.movie.tasks.MovieRemover;

import t3.w_2;

/**
 * Kind 0 starts a save and any other kind starts a removal; both run in a coroutine on the
 * repository's scope and then report the movie.
 */
public final class MovieAction implements F3.a {
    public final Movie movie;
    public final F3.c_2 onMovie;
    public final B_2 repository;
    public final int kind;

    public MovieAction(B_2 repository, F3.c_2 onMovie, Movie movie, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.onMovie = onMovie;
        this.movie = movie;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0: {
                D_2.t((U3.d_2) repository, null, null, new MovieSaver(movie, null), 3);
                // The callback runs right after the coroutine is launched, without waiting for it
                // to finish.
                onMovie.b(movie);
                return w_2.a;
            }
            default: {
                D_2.t(repository, null, null, new MovieRemover(movie, null), 3);
                onMovie.b(movie);
                return w_2.a;
            }
        }
    }
}
