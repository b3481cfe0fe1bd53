/*
 * Keeps result and label between suspensions; each resume stores the incoming value, sets the sign
 * bit of label and re-enters emit on the same StoredMoviesMapper with this frame as its
 * continuation.
 */
package app.kino.catalog;

import kt.coroutines.Continuation;
import kt.coroutines.jvm.ContinuationImpl;

/**
 * Continuation frame for StoredMoviesMapper.emit on the continue-watching load path.
 */
public final class ContinueWatchingLoad extends ContinuationImpl {
    public Object result;
    public int label;
    public final StoredMoviesMapper source;

    public ContinueWatchingLoad(StoredMoviesMapper src, Continuation cont) { super(cont); this.source = src; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
