/*
 * Wraps the shared search-icon body as one composable lambda with a fixed key.
 */
package app.movie.tasks;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SearchLambdas {
    public static final ComposableLambdaImpl SEARCH_LAMBDA = new ComposableLambdaImpl(-1387714400, false, FilterBarContent.SEARCH_BUTTON);
}
