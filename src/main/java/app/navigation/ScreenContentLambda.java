/*
 * Fills the home list and the bottom navigation bar. Kinds 0 to 5 each emit one section through
 * NavUi.movieSection with a fixed title and one HomeData list, and kinds 0 and 5 emit the same
 * continue-watching section. The default kind walks bottombar.BarItems.items and emits one
 * NavigationBarItem per entry. The item whose route equals the current route string is marked
 * selected, and each item gets a click handler remembered per navController and item.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;

import bottombar.BarItemClick;


import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import app.kino.catalog.HomeData;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.NavigationBarItemDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several composable bodies, and kind picks which one runs. Kinds 0 to 5 treat
 * data as HomeData and handler as a movie callback, while every other kind treats data as the
 * current route String and handler as the navigation controller. A wrong kind for the given
 * payloads fails with a ClassCastException.
 */
public final class ScreenContentLambda implements Function3 {

    public final int kind;

    /**
     * Held as Object and cast on every call, so a type mismatch shows up during composition, not
     * at construction.
     */
    public final Object data;

    public final Object handler;

    /**
     * Argument order is data, kind, handler, which differs from the field order.
     */
    public ScreenContentLambda(Object data, int kind, Object handler) {
        this.kind = kind;
        this.data = data;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object handlerValue = this.handler;
        Object dataValue = data;
        switch (kind) {
            case 0: return continueWatchingItem(this, (LazyItemScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
            case 1: return popularItem(this, (LazyItemScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
            case 2: return bestItem(this, (LazyItemScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
            case 3: return seriesItem(this, (LazyItemScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
            case 4: return newReleasesItem(this, (LazyItemScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
            case 5: return secondContinueWatchingItem(this, (LazyItemScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
            default:
                RowScope barScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(barScope, "$this$NavigationBar");
                // When the caller passed no scope bits (dirty & 6 == 0), the scope is checked
                // here, adding 4 if it changed and 2 if not. Example: dirty 16 with an unchanged
                // scope becomes 18, and 18 & 19 = 18, so the bar may be skipped; a changed scope
                // gives 20, and 20 & 19 = 16, so the bar is redrawn.
                if ((dirty & 6) == 0) dirty |= composer.changed(barScope) ? 4 : 2;
                // The body is skipped only when nothing is marked changed and the composer allows
                // skipping, in which case skipToGroupEnd() reuses the previous output.
                if ((dirty & 19) != 18 || !composer.getSkipping()) {
                    for (bottombar.BarItem item : bottombar.BarItems.items) {
                        String route = item.route;
                        // Intrinsics.areEqual compares without failing on null, so a null route
                        // string selects an item only if that item's route is also null.
                        boolean selected = Intrinsics.areEqual((String) dataValue, route);
                        // The group key brackets the remembered click handler. Each startReplaceGroup
                        // call must be matched by endReplaceGroup, or the composer's group structure
                        // goes out of step.
                        composer.startReplaceGroup(-1357703948);
                        NavHostController navController = (NavHostController) handlerValue;
                        // The BarItemClick is rebuilt when either the navController instance or
                        // the item changes; the non-short-circuit | makes both checks run on every
                        // pass rather than stopping after the first true.
                        boolean changed2 = composer.changedInstance(navController) | composer.changed(item);
                        Object cached = composer.rememberedValue();
                        if (changed2 || cached == Composer.Companion.getEmpty()) {
                            cached = new BarItemClick(navController, 4, item);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onItemClick = (Function0) cached;
                        composer.endReplaceGroup();
                        // The first lambda fills NavigationBarItem's icon parameter and the second
                        // its label parameter; both wrap the same item, with BarItemContent kinds
                        // 0 and 1 respectively.
                        ComposableLambda selectedContent = ComposableLambdaKt.rememberComposableLambda(-854351828, true, new bottombar.BarItemContent(item, 0), composer, 54);
                        ComposableLambda unselectedContent = ComposableLambdaKt.rememberComposableLambda(693872175, true, new bottombar.BarItemContent(item, 1), composer, 54);
                        long color = bottombar.BarColors.accent;
                        long selectedTextColor = bottombar.BarColors.muted;
                        long color2 = bottombar.BarColors.indicator;
                        long unselectedTextColor = NavUi.Unspecified;
                        ColorScheme colorScheme = composer.consume(ColorSchemeKt.getLocalColorScheme());
                        NavigationBarItemColors colors = colorScheme.getDefaultNavigationBarItemColorsCached$material3_release();
                        if (colors == null) {
                            // default item colors are built once and cached on the color scheme
                            colors = NavigationBarItemDefaults.INSTANCE.getDefaultNavigationBarItemColors$material3_release(colorScheme);
                        }
                        // NavUi.barColors receives accent, indicator, muted and NavUi.Unspecified
                        // in that order, which differs from the order of the locals above.
                        NavigationBarItemColors colors2 = NavUi.barColors(colors, color, color2, selectedTextColor, unselectedTextColor);
                        // In material3's parameter order this passes the icon, no modifier,
                        // enabled true, the label, alwaysShowLabel true, colors2 and no
                        // interaction source; dirty & 14 forwards only the scope's change bits.
                        NavigationBarKt.NavigationBarItem(barScope, selected, onItemClick, (Function2) selectedContent, null, true, (Function2) unselectedContent, true, colors2, null, composer, (dirty & 14) | 1575936, 264);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The section methods differ only in title and HomeData field; each casts handler to Function1
     * and data to HomeData on every run, and skips the body when changed & 17 equals 16 and the
     * composer is skipping.
     */
    private static Unit continueWatchingItem(ScreenContentLambda owner, LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Titled as continue watching, listing HomeData.continueWatching.
        if ((changed & 17) != 16 || !composer.getSkipping()) NavUi.movieSection("Продолжить просмотр", ((HomeData) owner.data).continueWatching, (Function1) owner.handler, composer, 6);
        else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private static Unit popularItem(ScreenContentLambda owner, LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Titled as popular, listing HomeData.popular.
        if ((changed & 17) != 16 || !composer.getSkipping()) NavUi.movieSection("Популярное", ((HomeData) owner.data).popular, (Function1) owner.handler, composer, 6);
        else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private static Unit bestItem(ScreenContentLambda owner, LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Titled as best, listing HomeData.best.
        if ((changed & 17) != 16 || !composer.getSkipping()) NavUi.movieSection("Лучшее", ((HomeData) owner.data).best, (Function1) owner.handler, composer, 6);
        else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private static Unit seriesItem(ScreenContentLambda owner, LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Titled as series, listing HomeData.serials.
        if ((changed & 17) != 16 || !composer.getSkipping()) NavUi.movieSection("Сериалы", ((HomeData) owner.data).serials, (Function1) owner.handler, composer, 6);
        else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private static Unit newReleasesItem(ScreenContentLambda owner, LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Titled as new releases, listing HomeData.premieres.
        if ((changed & 17) != 16 || !composer.getSkipping()) NavUi.movieSection("Новинки", ((HomeData) owner.data).premieres, (Function1) owner.handler, composer, 6);
        else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private static Unit secondContinueWatchingItem(ScreenContentLambda owner, LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Repeats kind 0 down to the title and list, so a change to one of these two sections does
        // not carry over to the other.
        if ((changed & 17) != 16 || !composer.getSkipping()) NavUi.movieSection("Продолжить просмотр", ((HomeData) owner.data).continueWatching, (Function1) owner.handler, composer, 6);
        else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
