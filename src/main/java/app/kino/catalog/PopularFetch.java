/*
 * Resume frame for MovieSource.fetchMovieById: invokeSuspend saves the resumed value in arg, sets
 * the sign bit of label and calls fetchMovieById again with this frame.
 */
package app.kino.catalog;

import app.movie.scraper.MovieSource;
import kt.coroutines.jvm.ContinuationImpl;

public final class PopularFetch extends ContinuationImpl {
public MovieSource result;
public Object arg;
public int label;
public final MovieSource source;

public PopularFetch(MovieSource source, ContinuationImpl continuation) { super(continuation); this.source = source; }

@Override
public final Object invokeSuspend(Object arg) {
this.arg = arg;
this.label |= Integer.MIN_VALUE;
return this.source.fetchMovieById(0L, this);
}
}
