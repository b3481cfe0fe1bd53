/*
 * Resume frame for ContainsMovieId.emit: invokeSuspend stores the resumed value, sets the sign bit
 * of label and calls emit on source again with this frame as its continuation.
 */
package app.kino.catalog;

import kt.coroutines.Continuation;
import kt.coroutines.jvm.ContinuationImpl;

public final class CatalogPageLoad extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContainsMovieId source;

    public CatalogPageLoad(ContainsMovieId src, Continuation cont) { super(cont); this.source = src; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
