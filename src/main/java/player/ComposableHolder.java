/*
 * Keeps one shared ComposableFn wrapping the BackButtonContent singleton, created once when the
 * class loads so callers reuse the same instance.
 */
package player;

import composables.ComposableFn;

public abstract class ComposableHolder {
    public static final ComposableFn backButtonLambda;

    static {
        BackButtonContent backButtonContent = BackButtonContent.INSTANCE;
        backButtonLambda = new ComposableFn(-777837205, backButtonContent, false);
    }
}
