/*
 * Builds three composable lambdas with composableLambdaInstance, around the type-filter label, the
 * undescribed search icon and the cached clear icon, once when the class initialises.
 */
package app.movie.tasks;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TypeFilterLambdas {
    public static final ComposableLambda TYPE_FILTER_LAMBDA = ComposableLambdaKt.composableLambdaInstance(348795440, false, FilterBarContent.TYPE_FILTER_LABEL);
    public static final ComposableLambda SEARCH_ICON_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-1464997263, false, FilterBarContent.SEARCH_ICON);
    public static final ComposableLambda CLEAR_LAMBDA = ComposableLambdaKt.composableLambdaInstance(198484650, false, FilterBarContent.CLEAR_BUTTON);
}
