package app.kino.catalog;

import app.store.Store;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that passes each upstream value through a ResponseMapper; mode 0 builds mapper kind 0, any
 * other mode builds kind 1.
 */
public final class DualModeFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final Store cache;

    public DualModeFlow(Flow upstream, Store cache, int mode) {
        this.mode = mode; this.upstream = upstream; this.cache = cache;
    }

    @Override public final Object collect(FlowCollector downstream, Continuation cont) {
        // Only 0 selects the first mapper; every nonzero mode, negative ones included, falls to
        // the second.
        if (mode == 0) {
            ResponseMapper mapper = new ResponseMapper(downstream, cache, 0);
            Object result = upstream.collect(mapper, cont);
            // The suspension marker goes back to the caller so collection can resume later;
            // completion returns Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else {
            ResponseMapper mapper = new ResponseMapper(downstream, cache, 1);
            Object result = upstream.collect(mapper, cont);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
