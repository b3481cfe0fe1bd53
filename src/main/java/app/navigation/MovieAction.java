/*
 * No-argument callback that launches a coroutine in the given scope to save the movie for kind 0,
 * or to remove it for any other kind, and then hands the same movie to onMovie.
 */
package app.navigation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import com.fenbezo.kino.data.Movie;

import app.movie.tasks.MovieRemoverKt;

import kotlin.Unit;
import app.movie.tasks.MovieSaverKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;

public final class MovieAction implements Function0 {
    public final Movie movie;
    public final Function1 onMovie;
    public final CoroutineScope repository;
    public final int kind;

    public MovieAction(CoroutineScope repository, Function1 onMovie, Movie movie, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.onMovie = onMovie;
        this.movie = movie;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // launch returns without waiting, so onMovie runs while the save may still be
                // pending; it must not assume the movie is already stored.
                BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> MovieSaverKt.MovieSaver(movie, cont));
                onMovie.invoke(movie);
                return Unit.INSTANCE;
            }
            default: {
                // Same order as kind 0: the removal has only been started when onMovie is called.
                BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> MovieRemoverKt.MovieRemover(movie, cont));
                onMovie.invoke(movie);
                return Unit.INSTANCE;
            }
        }
    }
}
