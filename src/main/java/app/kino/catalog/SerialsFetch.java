/*
 * Resume frame for MovieSource.fetchPremieres: invokeSuspend saves the resumed value in arg, sets
 * the sign bit of label and calls fetchPremieres again, passing this frame as its continuation.
 */
package app.kino.catalog;

import app.movie.scraper.MovieSource;
import kt.coroutines.jvm.ContinuationImpl;

public final class SerialsFetch extends ContinuationImpl {
public MovieSource result;
public Object arg;
public int label;
public final MovieSource source;

public SerialsFetch(MovieSource source, ContinuationImpl continuation) { super(continuation); this.source = source; }

@Override
public final Object invokeSuspend(Object arg) {
this.arg = arg;
this.label |= Integer.MIN_VALUE;
return this.source.fetchPremieres(0, null, this);
}
}
