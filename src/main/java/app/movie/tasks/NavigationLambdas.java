/*
 * Wraps the shared back-arrow and retry-button bodies as composable lambdas with fixed keys,
 * created once at class initialisation.
 */
package app.movie.tasks;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavigationLambdas {
    public static final ComposableLambdaImpl BACK_LAMBDA = new ComposableLambdaImpl(1023459340, false, FilterBarContent.BACK_BUTTON);
    public static final ComposableLambdaImpl RETRY_LAMBDA = new ComposableLambdaImpl(-1955554120, false, ButtonContent.RETRY_BUTTON);
}
