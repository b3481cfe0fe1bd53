/*
 * Supplies composable bodies that take a receiver scope, a composer and change flags: a full-width
 * circular progress indicator for a lazy-grid item, two text-button bodies with the same close
 * label, and a button body with a retry label. Every branch of invoke follows the same order: cast
 * the three arguments, null-check the receiver, return early when the flags and composer allow
 * skipping, and otherwise emit its content. The shared instances are wrapped as composable lambdas
 * in FilterBarLambdas and NavigationLambdas.
 */
package app.movie.tasks;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppColors;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import material.ProgressIndicators;
import material.Texts;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

// Three-argument composable content; the kind picks which content is drawn.
public final class ButtonContent implements Function3 {
    /**
     * Any int is accepted; invoke gives 0, 1 and 2 their own branches and sends every other value,
     * including 3, to the retry button.
     */
    public ButtonContent(int kind) {
        this.kind = kind;
    }

    public static final ButtonContent ITEM_BOX = new ButtonContent(0);
    public static final ButtonContent CLOSE_TEXT_BUTTON = new ButtonContent(1);
    /**
     * Draws exactly what CLOSE_TEXT_BUTTON draws; it is a separate instance so FilterBarLambdas
     * can wrap it under its own key.
     */
    public static final ButtonContent CLOSE_TEXT_BUTTON_COPY = new ButtonContent(2);
    public static final ButtonContent RETRY_BUTTON = new ButtonContent(3);

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // scopeArg is the scope receiver, composerArg the composer and changedArg the changed-flags
        // int; a wrong type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                LazyGridItemScope receiver = (LazyGridItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Kotlin's parameter check throws if the receiver is null, before any composer
                // call is made.
                Intrinsics.checkNotNullParameter(receiver, "$this$item");
                // Nothing changed and skipping is allowed: jump to the end of the group.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                long color = AppColors.accent;
                // The circle fills the full width, gets 24 through TasksUi.padding and takes the
                // accent colour; the remaining arguments are passed as fixed literals.
                ProgressIndicators.circular(TasksUi.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 24), color, 0.0f, 0L, 0, composer, 54, 28);
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope receiver2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(receiver2, "$this$TextButton");
                // For example changed = 16 gives 16 & 17 = 16, so the body is skipped if the
                // composer is skipping; changed = 17 or 0 fails the test and the label is drawn.
                if ((changed & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope receiver3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(receiver3, "$this$TextButton");
                if ((changed & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            default: {
                RowScope receiver4 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(receiver4, "$this$Button");
                if ((changed & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Повторить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
}
