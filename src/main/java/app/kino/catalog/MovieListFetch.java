/*
 * Resume frame for MovieSource.searchMovies: invokeSuspend saves the resumed value in arg, sets
 * the sign bit of label2 and calls searchMovies again with this frame, propagating its
 * UnsupportedEncodingException.
 */
package app.kino.catalog;

import app.movie.scraper.MovieSource;
import kt.coroutines.jvm.ContinuationImpl;

import java.io.UnsupportedEncodingException;

public final class MovieListFetch extends ContinuationImpl {
public MovieSource result;
public int label;
public Object arg;
public int label2;
public final MovieSource source;

public MovieListFetch(MovieSource source, ContinuationImpl continuation) { super(continuation); this.source = source; }

@Override
public final Object invokeSuspend(Object arg) throws UnsupportedEncodingException {
this.arg = arg;
this.label2 |= Integer.MIN_VALUE;
return this.source.searchMovies(0, null, this);
}
}
