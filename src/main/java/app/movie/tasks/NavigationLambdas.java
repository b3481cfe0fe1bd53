package app.movie.tasks;

import composable.TrackedLambda;

/**
 * Tracked holders for the back and retry button contents.
 */
public abstract class NavigationLambdas {
    public static final TrackedLambda BACK_LAMBDA = new TrackedLambda(1023459340, FilterBarContent.BACK_BUTTON, false);
    public static final TrackedLambda RETRY_LAMBDA = new TrackedLambda(-1955554120, ButtonContent.RETRY_BUTTON, false);
}
