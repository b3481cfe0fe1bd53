package app.kino.catalog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that wraps every DualModeFlow collection in a ContainsMovieId collector built with
 * pageSize.
 */
public final class PageFlow implements Flow {
    public final DualModeFlow source;
    public final long pageSize;

    public PageFlow(DualModeFlow src, long size) { this.source = src; this.pageSize = size; }

    @Override public final Object collect(FlowCollector downstream, Continuation cont) {
        ContainsMovieId eater = new ContainsMovieId(downstream, pageSize);
        Object result = source.collect(eater, cont);
        // Forwards the suspension marker unchanged; otherwise collection has finished and Unit is
        // returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
