package app.kino.catalog;

import app.movie.scraper.MovieSource;
import kt.coroutines.jvm.ContinuationImpl;

/**
 * Continuation frame for fetchGenres, keeping the result and state label across suspension.
 */
public final class PremieresFetch extends ContinuationImpl {
public Object result;
public int label;
public final MovieSource source;

public PremieresFetch(MovieSource source, ContinuationImpl continuation) { super(continuation); this.source = source; }

@Override
public final Object invokeSuspend(Object result) {
this.result = result;
// Marks the frame as resumed through the sign bit before fetchGenres re-enters its state machine
// with it.
this.label |= Integer.MIN_VALUE;
return this.source.fetchGenres(this);
}
}
