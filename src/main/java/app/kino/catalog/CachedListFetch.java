/*
 * Resume frame for the static MovieSource.fetchDomain: invokeSuspend keeps the resumed value in
 * result, sets the sign bit of label and re-enters fetchDomain with source and this frame.
 */
package app.kino.catalog;

import app.movie.scraper.MovieSource;
import kt.coroutines.jvm.ContinuationImpl;

public final class CachedListFetch extends ContinuationImpl {
    public Object result;
    public int label;
    public final MovieSource source;

    public CachedListFetch(MovieSource src, ContinuationImpl cont) { super(cont); this.source = src; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MovieSource.fetchDomain(source, this);
    }
}
