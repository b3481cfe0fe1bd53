/*
 * Resume frame for VibixSource.fetchVibixSource: invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls fetchVibixSource again with this frame.
 */
package app.kino.catalog;

import kt.coroutines.jvm.ContinuationImpl;

public final class DataFetch extends ContinuationImpl {
    public Object result;
    public int label;
    public final VibixSource source;

    public DataFetch(VibixSource source, ContinuationImpl cont) {
        super(cont);
        this.source = source;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.fetchVibixSource(0L, this);
    }
}
