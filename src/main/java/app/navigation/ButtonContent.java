/*
 * Draws the inside of a button as a Compose content lambda, picking its layout by variant. Variant
 * 0 shows a filled play icon, an 8-unit spacer and a fixed label; every other variant shows only a
 * fixed label tinted with AppColors.accent. Both labels take titleMedium from the current
 * typography local, and FILLED and OUTLINED are the shared instances for the two layouts.
 */
package app.navigation;

import material.IconViews;
import material.Texts;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.ui.AppColors;

import androidx.compose.material.icons.filled.PlayArrowKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements Function3 {
    public static final ButtonContent FILLED = new ButtonContent(0);
    public static final ButtonContent OUTLINED = new ButtonContent(1);
    public final int variant;

    public ButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Only 0 selects the icon layout; any other value, not just 1, takes the default branch.
        switch (variant) {
            case 0:
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws if the receiver scope is null, before anything is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // The body is skipped only when bit 0 of changed is clear, bit 4 is set and the
                // composer allows skipping; otherwise the content is emitted again.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconViews.icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    SpacerKt.Spacer(NavUi.width(Modifier.Companion, 8), composer, 0);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    Texts.text("\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            default:
                RowScope scope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$OutlinedButton");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ProvidableCompositionLocal typographyLocal2 = TypographyKt.getLocalTypography();
                    // Same text call as the filled label, but with AppColors.accent as the third
                    // argument and 65530 instead of 65534 as the last mask.
                    Texts.text("\u041f\u043e\u0434\u0440\u043e\u0431\u043d\u0435\u0435", null, AppColors.accent, 0, null, null, null, 0L, null, null, 0, 0, false, 0, 0, null, ((Typography) composer2.consume(typographyLocal2)).getTitleMedium(), composer2, 6, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
