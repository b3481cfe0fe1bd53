package app.movie.tasks;

import checks.Nulls;

import common.AppColors;

import functions.ThreeArgFunction;

import layout.RowContentScope;

import lazy.ItemScope;

import material.ProgressIndicators;
import material.Texts;

import modifier.ModifierRoot;

import runtime.ComposeTracker;

import units.UnitValue;

// Three-argument composable content; the kind picks which content is drawn.
public final class ButtonContent implements ThreeArgFunction {
    /**
     * The kind is fixed at construction and chooses the branch in invoke; values above 2 all fall
     * to the retry button branch.
     */
    public ButtonContent(int i) {
        this.kind = i;
    }

    /**
     * Shared singletons: each kind needs only one stateless instance, wrapped by the lambda
     * holders.
     */
    public static final ButtonContent ITEM_BOX = new ButtonContent(0);
    public static final ButtonContent CLOSE_TEXT_BUTTON = new ButtonContent(1);
    /**
     * Draws the same text as CLOSE_TEXT_BUTTON; kept separate so each call site gets its own
     * tracked lambda.
     */
    public static final ButtonContent CLOSE_TEXT_BUTTON_COPY = new ButtonContent(2);
    public static final ButtonContent RETRY_BUTTON = new ButtonContent(3);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is the scope receiver, p2 the composer and p3 the changed-flags int; a wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ItemScope receiver = (ItemScope) p1;
                ComposeTracker $composer = (ComposeTracker) p2;
                // Bit 16 set with bit 1 clear means the inputs are unchanged, so skipping is
                // allowed.
                int i = ((Number) p3).intValue();
                Nulls.checkParameter(receiver, "$this$item");
                // Nothing changed and skipping is allowed: jump to the end of the group.
                if ((i & 17) == 16 && $composer.isSkipping()) {
                    $composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                long color = AppColors.indicatorColor;
                // A circular indicator at full width and height 24 in the indicator color; 54 and
                // 28 are the call's flag and default masks.
                ProgressIndicators.circular(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.b(ModifierRoot.EMPTY, 1.0f), 24), color, 0.0f, 0L, 0, $composer, 54, 28);
                return UnitValue.INSTANCE;
            }
            case 1: {
                RowContentScope receiver2 = (RowContentScope) p1;
                ComposeTracker $composer2 = (ComposeTracker) p2;
                int i = ((Number) p3).intValue();
                Nulls.checkParameter(receiver2, "$this$TextButton");
                if ((i & 17) == 16 && $composer2.isSkipping()) {
                    $composer2.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Only the text is passed; mask 131070 leaves every other parameter at its
                // default.
                Texts.text("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 6, 0, 131070);
                return UnitValue.INSTANCE;
            }
            case 2: {
                RowContentScope receiver3 = (RowContentScope) p1;
                ComposeTracker $composer3 = (ComposeTracker) p2;
                int i = ((Number) p3).intValue();
                Nulls.checkParameter(receiver3, "$this$TextButton");
                if ((i & 17) == 16 && $composer3.isSkipping()) {
                    $composer3.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                Texts.text("Закрыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 6, 0, 131070);
                return UnitValue.INSTANCE;
            }
            default: {
                RowContentScope receiver4 = (RowContentScope) p1;
                ComposeTracker $composer4 = (ComposeTracker) p2;
                int i = ((Number) p3).intValue();
                Nulls.checkParameter(receiver4, "$this$Button");
                if ((i & 17) == 16 && $composer4.isSkipping()) {
                    $composer4.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Shown by any kind other than 0, 1 and 2.
                Texts.text("Повторить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 6, 0, 131070);
                return UnitValue.INSTANCE;
            }
        }
    }

    public final int kind;
}
