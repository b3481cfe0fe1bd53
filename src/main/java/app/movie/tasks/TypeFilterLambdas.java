package app.movie.tasks;

import composable.TrackedLambda;

/**
 * Tracked holders for the type filter label, search icon and clear button; the last two draw
 * icons.
 */
public abstract class TypeFilterLambdas {
    public static final TrackedLambda TYPE_FILTER_LAMBDA = new TrackedLambda(348795440, FilterBarContent.TYPE_FILTER_LABEL, false);
    public static final TrackedLambda SEARCH_ICON_LAMBDA = new TrackedLambda(-1464997263, FilterBarContent.SEARCH_ICON, false);
    public static final TrackedLambda CLEAR_LAMBDA = new TrackedLambda(198484650, FilterBarContent.CLEAR_BUTTON, false);
}
