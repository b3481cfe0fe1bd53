/*
 * Sits downstream of StoredMoviesFlow; downstream collectors never see upstream values directly,
 * only what ContainsMovieId forwards to them.
 */
package app.kino.catalog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that wraps every StoredMoviesFlow collection in a ContainsMovieId collector built with
 * kpId.
 */
public final class ContainsMovieFlow implements Flow {
    public final StoredMoviesFlow source;
    public final long kpId;

    public ContainsMovieFlow(StoredMoviesFlow src, long kpId) { this.source = src; this.kpId = kpId; }

    @Override public final Object collect(FlowCollector downstream, Continuation cont) {
        // A new collector is built per collect call, so separate collections share no collector
        // state.
        ContainsMovieId collector = new ContainsMovieId(downstream, kpId);
        Object result = source.collect(collector, cont);
        // The suspension marker is passed through unchanged; any completed result is reported as
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
