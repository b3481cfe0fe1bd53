/*
 * Carries result and label across suspensions of the mapper's emit; resuming stores the incoming
 * value, sets the sign bit of label and calls emit on the same StoredMoviesMapper with this frame.
 */
package app.kino.catalog;

import kt.coroutines.Continuation;
import kt.coroutines.jvm.ContinuationImpl;

/**
 * Continuation frame for StoredMoviesMapper.emit on the popular-list load path.
 */
public final class PopularLoad extends ContinuationImpl {
    public Object result;
    public int label;
    public final StoredMoviesMapper source;

    public PopularLoad(StoredMoviesMapper src, Continuation cont) { super(cont); this.source = src; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
