/*
 * Draws one item of a lazy column, with the row chosen by mode. Modes 0 to 3 cast data to HomeData
 * and pass one of its lists to ComposableScreen.showMovieRow under a fixed title string: popular,
 * best, serials and premieres, in that order. Any other mode casts data to Movie and draws
 * ListScreenKt.HeroBanner. FilterScreenContent builds modes 0 to 3 for the home column, wrapping
 * each in a ComposableLambdaImpl added with LazyListScope.item. Every branch reads the change
 * mask, then either draws or skips its group and returns Unit.
 */
package app.movie.tasks;

import kino.ui.ComposableScreen;
import app.kino.catalog.HomeData;
import player.ui.ListScreenKt;

import com.fenbezo.kino.data.Movie;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemContent implements Function3 {
    /**
     * 0 to 3 pick a HomeData row; every other value draws the hero banner.
     */
    public final int mode;
    /**
     * HomeData for modes 0 to 3 and Movie otherwise; it is cast without a type check, so a
     * mismatched object fails with ClassCastException during composition.
     */
    public final Object data;
    /**
     * Handed unchanged to whichever row or banner the mode draws.
     */
    public final Function1 onClick;
    /**
     * Typed as the base Function so that one field can hold a Function0 for the rows or a
     * Function1 for the banner.
     */
    public final Function callback;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object content = this.data;
        Function action = this.callback;
        switch (this.mode) {
            case 0:
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // For example, a mask of 17 gives 17 & 17 = 17, which is not 16, so the row is
                // drawn even when the composer could skip.
                int changed = ((Number) changedArg).intValue();
                // Stops at once if the item scope is null, before anything is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // When the mask is exactly 16 and the composer allows skipping, getSkipping() is true
                // and skipToGroupEnd() skips this item; any other mask redraws it.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The action callback is cast to Function0 here but to Function1 in the default
                    // branch, so the callback type must match the mode chosen.
                    ComposableScreen.showMovieRow("\u041f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u043e\u0435", ((HomeData) content).popular, this.onClick, (Function0) action, 0.0f, composer, 6, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit, which is what a Function3 item lambda must return.
                return unit;
            case 1:
                LazyItemScope scope2 = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // Same pattern as mode 0, but with the HomeData best list and its own title.
                    ComposableScreen.showMovieRow("\u041b\u0443\u0447\u0448\u0435\u0435 \u0437\u0430 \u0432\u0441\u0451 \u0432\u0440\u0435\u043c\u044f", ((HomeData) content).best, this.onClick, (Function0) action, 0.0f, composer2, 6, 16);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope scope3 = (LazyItemScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$item");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    // Mode 2 draws the serials list.
                    ComposableScreen.showMovieRow("\u0421\u0435\u0440\u0438\u0430\u043b\u044b", ((HomeData) content).serials, this.onClick, (Function0) action, 0.0f, composer3, 6, 16);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemScope scope4 = (LazyItemScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$item");
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    // Mode 3 draws the premieres list, the last of the four rows that
                    // FilterScreenContent adds.
                    ComposableScreen.showMovieRow("\u041d\u043e\u0432\u0438\u043d\u043a\u0438", ((HomeData) content).premieres, this.onClick, (Function0) action, 0.0f, composer4, 6, 16);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope scope5 = (LazyItemScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope5, "$this$item");
                if ((changed5 & 17) != 16 || !composer5.getSkipping()) {
                    // Here data must be a Movie and the callback a Function1, unlike the four row
                    // modes.
                    ListScreenKt.HeroBanner((Movie) content, this.onClick, (Function1) action, composer5, 8);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The mode comes last in the argument list although it is the first field, so callers pass
     * data, click handler, callback, then mode.
     */
    public CategoryItemContent(Object data, Function1 onClick, Function callback, int mode) {
        this.mode = mode;
        this.data = data;
        this.onClick = onClick;
        this.callback = callback;
    }
}
