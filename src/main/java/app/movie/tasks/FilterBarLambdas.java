package app.movie.tasks;

import composable.TrackedLambda;

/**
 * Holders pairing each content kind with a fixed tracking key; changing a key makes the runtime
 * treat it as a different lambda.
 */
public abstract class FilterBarLambdas {
    /**
     * The false flag marks these lambdas as not tracked, which suits content that captures no
     * state.
     */
    public static final TrackedLambda ITEM_BOX_LAMBDA = new TrackedLambda(1053887575, ButtonContent.ITEM_BOX, false);
    public static final TrackedLambda EMPTY_GENRE_SLOT_LAMBDA = new TrackedLambda(1793827175, FilterBarContent.EMPTY_GENRE_SLOT, false);
    public static final TrackedLambda CLOSE_TEXT_BUTTON_LAMBDA = new TrackedLambda(809354824, ButtonContent.CLOSE_TEXT_BUTTON, false);
    public static final TrackedLambda GENRE_LAMBDA = new TrackedLambda(934510563, FilterBarContent.GENRE_LABEL, false);
    public static final TrackedLambda ANY_GENRE_LAMBDA = new TrackedLambda(638212537, FilterBarContent.ANY_GENRE_LABEL, false);
    public static final TrackedLambda EMPTY_YEAR_SLOT_LAMBDA = new TrackedLambda(-1207461104, FilterBarContent.EMPTY_YEAR_SLOT, false);
    public static final TrackedLambda CLOSE_TEXT_BUTTON_COPY_LAMBDA = new TrackedLambda(1902382001, ButtonContent.CLOSE_TEXT_BUTTON_COPY, false);
    public static final TrackedLambda YEAR_LAMBDA = new TrackedLambda(1917962892, FilterBarContent.YEAR_LABEL, false);
    public static final TrackedLambda ANY_YEAR_LAMBDA = new TrackedLambda(643401442, FilterBarContent.ANY_YEAR_LABEL, false);
}
