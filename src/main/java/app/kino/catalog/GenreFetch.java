/*
 * Resume frame for MovieSource.fetchTopMovies: invokeSuspend saves the resumed value in arg, sets
 * the sign bit of label and calls fetchTopMovies again with this frame.
 */
package app.kino.catalog;

import app.movie.scraper.MovieSource;
import kt.coroutines.jvm.ContinuationImpl;

public final class GenreFetch extends ContinuationImpl {
public MovieSource result;
public Object arg;
public int label;
public final MovieSource source;

public GenreFetch(MovieSource source, ContinuationImpl continuation) { super(continuation); this.source = source; }

@Override
public final Object invokeSuspend(Object arg) {
this.arg = arg;
this.label |= Integer.MIN_VALUE;
return this.source.fetchTopMovies(0, null, this);
}
}
