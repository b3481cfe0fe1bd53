/*
 * Resume frame for MovieRepository.fetchByQuery: invokeSuspend records the resumed value, sets the
 * sign bit of label and calls fetchByQuery on cache again, passing this frame as the continuation.
 */
package app.kino.catalog;

import com.fenbezo.kino.data.MovieRepository;
import kt.coroutines.jvm.ContinuationImpl;

public final class ContinueWatchingFetch extends ContinuationImpl {
    public Object result;
    public int label;
    public final MovieRepository cache;

    public ContinueWatchingFetch(MovieRepository repo, ContinuationImpl cont) { super(cont); this.cache = repo; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return cache.fetchByQuery(0, null, this);
    }
}
