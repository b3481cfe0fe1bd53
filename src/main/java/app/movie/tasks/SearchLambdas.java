package app.movie.tasks;

import composable.TrackedLambda;

/**
 * Tracked holder for the search button content.
 */
public abstract class SearchLambdas {
    public static final TrackedLambda SEARCH_LAMBDA = new TrackedLambda(-1387714400, FilterBarContent.SEARCH_BUTTON, false);
}
