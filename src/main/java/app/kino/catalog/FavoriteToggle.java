/*
 * Toggles one movie in the favorites list stored as JSON in preferences: the body decodes the list
 * under store.favoritesKey, removes the movie if an entry with its kpId exists or prepends it
 * otherwise, and writes the re-encoded list back under the same key. create binds the preferences
 * to a fresh copy, and invoke always goes through create before running the body on that copy.
 */
package app.kino.catalog;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import app.store.Store;
import com.fenbezo.kino.data.Movie;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final Store store;
    public final Movie movie;

    public FavoriteToggle(Store store, Movie movie, Continuation cont) {
        super(2, cont);
        this.store = store;
        this.movie = movie;
    }

    @Override
    public final Object invoke(Object prefs, Object cont) {
        FavoriteToggle copy = (FavoriteToggle) create((Preferences) prefs, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object prefs, Continuation cont) {
        FavoriteToggle copy = new FavoriteToggle(store, movie, cont);
        copy.preferences = prefs;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        Preferences prefs = (Preferences) preferences;

        Preferences.Key key = store.favoritesKey;
        // The list decoded from storage under favoritesKey; an absent key passes null to decodeMovies.
        List current = Store.decodeMovies(store, (String) prefs.get(key));

        // Removes the movie if it is already stored, otherwise prepends it
        boolean contains = false;
        // An empty list skips the search, so the movie is simply prepended and an empty list
        // becomes one holding only this movie.
        if (!current.isEmpty()) {
            for (Object m : current) {
                if (((Movie) m).kpId == movie.kpId) {
                    contains = true;
                    break;
                }
            }
        }
        List result;
        if (contains) {
            // Every entry with the movie's kpId is dropped, not just the first; for example ids
            // [1, 2, 1] toggling 1 give [2].
            result = new ArrayList();
            for (Object m : current) {
                if (((Movie) m).kpId != movie.kpId) {
                    result.add(m);
                }
            }
        } else {
            // Example: ids [5, 7] toggling 9 give [9, 5, 7]; a newly added movie goes first.
            result = CollectionsKt.plus(CollectionsKt.listOf(movie), current);
        }

        Json json = store.json;
        String encoded = json.encodeToString(new ArrayListSerializer(Movie.Companion.serializer()), result);
        // The write below casts prefs to MutablePreferences, so the preferences passed to create
        // must be mutable, as in a DataStore edit block; a read-only instance would throw
        // ClassCastException.
        Intrinsics.checkNotNullParameter(key, "key");
        ((MutablePreferences) prefs).set(key, encoded);
        return Unit.INSTANCE;
    }
}
