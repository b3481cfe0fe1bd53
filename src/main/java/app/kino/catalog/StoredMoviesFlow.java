/*
 * Connects an upstream flow to a Store: each collect call builds a fresh StoredMoviesMapper around
 * the downstream collector and collects upstream into it, so the mapper decides what reaches
 * downstream. ContainsMovieFlow takes this flow as its upstream.
 */
package app.kino.catalog;

import app.store.Store;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that passes each upstream value through a StoredMoviesMapper; mode 0 builds mapper kind 0, any
 * other mode builds kind 1.
 */
public final class StoredMoviesFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final Store store;

    public StoredMoviesFlow(Flow upstream, Store store, int mode) {
        this.mode = mode; this.upstream = upstream; this.store = store;
    }

    @Override public final Object collect(FlowCollector downstream, Continuation cont) {
        // The two branches differ only in the kind passed to the mapper; a mode of 2 or -1 behaves
        // like 1.
        if (mode == 0) {
            StoredMoviesMapper mapper = new StoredMoviesMapper(downstream, store, 0);
            Object result = upstream.collect(mapper, cont);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else {
            StoredMoviesMapper mapper = new StoredMoviesMapper(downstream, store, 1);
            Object result = upstream.collect(mapper, cont);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
