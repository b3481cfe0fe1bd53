/*
 * Records a watched movie in the history list kept as JSON in preferences under store.historyKey.
 * create binds the preferences to a fresh copy and invoke runs the body on that copy; the body
 * decodes the list, rewrites it with the movie first and stores the re-encoded JSON under the same
 * key.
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

public final class SaveWatchedMovie extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final Store store;
    public final Movie movie;

    public SaveWatchedMovie(Store store, Movie movie, Continuation cont) {
        super(2, cont); this.store = store; this.movie = movie;
    }

    @Override public final Object invoke(Object prefs, Object cont) {
        SaveWatchedMovie s = (SaveWatchedMovie) create((Preferences) prefs, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        s.invokeSuspend(unit);
        return unit;
    }

    @Override public final Continuation create(Object preferences, Continuation cont) {
        SaveWatchedMovie s = new SaveWatchedMovie(store, movie, cont);
        s.preferences = preferences;
        return s;
    }

    // Moves the movie to the front of the stored list, keeping at most 20 entries.
    @Override public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Preferences prefs = (Preferences) preferences;
        Preferences.Key key = store.historyKey;
        List current = Store.decodeMovies(store, (String) prefs.get(key));
        List filtered = new ArrayList();
        // Every earlier entry with the same kpId is removed, so the movie appears only once.
        for (Object m : current) if (((Movie) m).kpId != movie.kpId) filtered.add(m);
        // Example: 20 stored ids with no match give 21, and take drops the last, oldest one; a
        // match at position 5 just moves to the front and the size stays 20.
        List updated = CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(movie), filtered), 20);
        Json json = store.json;
        String encoded = json.encodeToString(new ArrayListSerializer(Movie.Companion.serializer()), updated);
        // The write below casts prefs to MutablePreferences, so the preferences must be mutable,
        // as a DataStore edit block provides; otherwise the cast throws.
        Intrinsics.checkNotNullParameter(key, "key");
        ((MutablePreferences) prefs).set(key, encoded);
        return Unit.INSTANCE;
    }
}
