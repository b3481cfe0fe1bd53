/*
 * Holds composable-lambda wrappers around the shared ButtonContent and FilterBarContent instances,
 * created once when the class initialises, so each body has one wrapper object with a fixed
 * integer key.
 */
package app.movie.tasks;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FilterBarLambdas {
    /**
     * ITEM_BOX expects a lazy-grid item scope receiver while the close buttons expect a row scope,
     * so each wrapper must be invoked with its own body's receiver type.
     */
    public static final ComposableLambdaImpl ITEM_BOX_LAMBDA = new ComposableLambdaImpl(1053887575, false, ButtonContent.ITEM_BOX);
    public static final ComposableLambdaImpl EMPTY_GENRE_SLOT_LAMBDA = new ComposableLambdaImpl(1793827175, false, FilterBarContent.EMPTY_GENRE_SLOT);
    public static final ComposableLambdaImpl CLOSE_TEXT_BUTTON_LAMBDA = new ComposableLambdaImpl(809354824, false, ButtonContent.CLOSE_TEXT_BUTTON);
    public static final ComposableLambdaImpl GENRE_LAMBDA = new ComposableLambdaImpl(934510563, false, FilterBarContent.GENRE_LABEL);
    public static final ComposableLambdaImpl ANY_GENRE_LAMBDA = new ComposableLambdaImpl(638212537, false, FilterBarContent.ANY_GENRE_LABEL);
    public static final ComposableLambdaImpl EMPTY_YEAR_SLOT_LAMBDA = new ComposableLambdaImpl(-1207461104, false, FilterBarContent.EMPTY_YEAR_SLOT);
    /**
     * Wraps a body identical to CLOSE_TEXT_BUTTON_LAMBDA's under a different key.
     */
    public static final ComposableLambdaImpl CLOSE_TEXT_BUTTON_COPY_LAMBDA = new ComposableLambdaImpl(1902382001, false, ButtonContent.CLOSE_TEXT_BUTTON_COPY);
    public static final ComposableLambdaImpl YEAR_LAMBDA = new ComposableLambdaImpl(1917962892, false, FilterBarContent.YEAR_LABEL);
    public static final ComposableLambdaImpl ANY_YEAR_LAMBDA = new ComposableLambdaImpl(643401442, false, FilterBarContent.ANY_YEAR_LABEL);
}
