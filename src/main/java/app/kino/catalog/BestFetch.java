/*
 * Resume frame for MovieSource.fetchFilteredMovies: invokeSuspend saves the resumed value in arg,
 * sets the sign bit of label2 and calls fetchFilteredMovies again with this frame as its
 * continuation.
 */
package app.kino.catalog;

import app.movie.scraper.MovieSource;
import kt.coroutines.jvm.ContinuationImpl;

public final class BestFetch extends ContinuationImpl {
public MovieSource result;
public int label;
public Object arg;
public int label2;
public final MovieSource source;

public BestFetch(MovieSource source, ContinuationImpl continuation) { super(continuation); this.source = source; }

@Override
public final Object invokeSuspend(Object arg) {
this.arg = arg;
this.label2 |= Integer.MIN_VALUE;
return this.source.fetchFilteredMovies(null, null, null, null, 0, this);
}
}
