package app.kino.catalog;

import app.format.NamedKey;
import app.format.Preferences;
import app.lists.ListFactory;
import app.moviedetail.CollectionOps;
import app.store.Store;
import com.fenbezo.kino.data.Movie;
import kt.ResultKt;
import kt.Unit;
import kt.coroutines.Continuation;
import kt.coroutines.jvm.SuspendLambda;
import kt.jvm.functions.Function2;
import kt.jvm.internal.Intrinsics;
import ktx.serialization.internal.ListSerializer;
import ktx.serialization.json.Json;
import ktx.serialization.json.JsonImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Preferences edit that records a watched movie at the front of the stored list.
 */
public final class SaveWatchedMovie extends SuspendLambda implements Function2 {
    public Object movies;
    public final Store cache;
    public final Movie movie;

    public SaveWatchedMovie(Store cache, Movie movie, Continuation cont) {
        super(2, cont); this.cache = cache; this.movie = movie;
    }

    /**
     * The edit runs on a fresh copy made by create, so this instance's fields stay untouched.
     */
    @Override public final Object invoke(Object prefs, Object cont) {
        SaveWatchedMovie s = (SaveWatchedMovie) create((Preferences) prefs, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        s.invokeSuspend(unit);
        return unit;
    }

    @Override public final Continuation create(Object movies, Continuation cont) {
        SaveWatchedMovie s = new SaveWatchedMovie(cache, movie, cont);
        s.movies = movies;
        return s;
    }

    // Moves the movie to the front of the stored list, keeping at most 20 entries.
    @Override public final Object invokeSuspend(Object result) {
        // Rethrows if the frame was resumed with a failure, before any preference is read or
        // written.
        ResultKt.throwOnFailure(result);
        Preferences p = (Preferences) movies;
        NamedKey key = (NamedKey) cache.itemKey;
        // An absent key yields null here, and decodeMovies receives that null as it is.
        List current = Store.decodeMovies(cache, (String) p.get(key));
        List filtered = new ArrayList();
        // Drops every earlier entry with the same kpId, so the movie occurs at most once after the
        // write.
        for (Object m : current) if (((Movie) m).kpId != movie.kpId) filtered.add(m);
        // Prepending before truncating keeps the newest entry; with 20 stored and a new movie, the
        // oldest falls out.
        List updated = CollectionOps.takeFirst(20, CollectionOps.plusList(ListFactory.singletonList(movie), filtered));
        Json json = (JsonImpl) cache.json;
        String encoded = json.encodeToString(new ListSerializer(Movie.Companion.serializer()), updated);
        Intrinsics.checkNotNullParameter(key, "key");
        p.put(key, encoded);
        return Unit.INSTANCE;
    }
}
