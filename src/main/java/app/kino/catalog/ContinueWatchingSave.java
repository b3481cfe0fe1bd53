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
 * Preferences edit that toggles a movie in the stored list: it removes the movie if present and
 * otherwise puts it first.
 */
public final class ContinueWatchingSave extends SuspendLambda implements Function2 {
    public Object movies;
    public final Store cache;
    public final Movie movie;

    public ContinueWatchingSave(Store cache, Movie movie, Continuation cont) {
        super(2, cont);
        this.cache = cache;
        this.movie = movie;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ContinueWatchingSave copy = (ContinueWatchingSave) create((Preferences) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        ContinueWatchingSave copy = new ContinueWatchingSave(cache, movie, p2);
        copy.movies = p1;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the frame was resumed with a failure, before any stored data is touched.
        ResultKt.throwOnFailure(value);
        Preferences it = (Preferences) movies;

        Store store = cache;
        NamedKey key = (NamedKey) store.listKey;
        // The list decoded from storage under listKey; an absent key passes null to decodeMovies.
        List current = Store.decodeMovies(store, (String) it.get(key));

        // Removes the movie if it is already stored, otherwise prepends it
        boolean contains = false;
        // On an empty list the scan is skipped, so the movie is added.
        if (!current.isEmpty()) {
            for (Object m : current) {
                if (((Movie) m).kpId == movie.kpId) {
                    contains = true;
                    break;
                }
            }
        }
        List result;
        // Removal drops every entry with this kpId, duplicates included, and keeps the rest in
        // their order.
        if (contains) {
            result = new ArrayList();
            for (Object m : current) {
                if (((Movie) m).kpId != movie.kpId) {
                    result.add(m);
                }
            }
        } else {
            // This list has no size cap, unlike the watched list, which keeps at most 20.
            result = CollectionOps.plusList(ListFactory.singletonList(movie), current);
        }

        Json json = (JsonImpl) store.json;
        // Writes the whole list back as one JSON string under the same key.
        String encoded = json.encodeToString(new ListSerializer(Movie.Companion.serializer()), result);
        Intrinsics.checkNotNullParameter(key, "key");
        it.put(key, encoded);
        return Unit.INSTANCE;
    }
}
