/*
 * Supplies the content for two button kinds through one Function3: kind 0 draws payload as a
 * String title in the titleMedium style, and any other kind draws a play icon, a spacer of width 6
 * from NavUi.width, and a watch label chosen from a Movie payload. invoke casts its three
 * arguments to a row scope, a Composer and an Int of changed flags, so the payload type must match
 * the kind or the cast fails.
 */
package app.navigation;

import material.IconViews;
import material.Texts;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import com.fenbezo.kino.data.Movie;

import androidx.compose.material.icons.filled.PlayArrowKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLambda implements Function3 {

    public final int kind;

    public final Object payload;

    public ButtonLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0: return textButtonContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            default: return watchButtonContent((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        }
    }

    private Unit textButtonContent(RowScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Example: changed = 16 gives 16 & 17 = 16, so the earlier output is kept when the
        // composer is skipping; changed = 17 or 0 gives a different result, so the body runs.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Texts.text((String) payload, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getTitleMedium(), composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit watchButtonContent(RowScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            IconViews.icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            SpacerKt.Spacer(NavUi.width(Modifier.Companion, 6), composer, 0);
            // A movie whose isSeries() is true gets the label meaning watch the series; every
            // other movie gets the plain watch label.
            Texts.text(((Movie) payload).isSeries() ? "Смотреть сериал" : "Смотреть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getLabelLarge(), composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
