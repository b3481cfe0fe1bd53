package app.navigation;

import I2.H;

import K.C_2;
import K.E_2;
import K.X_2;
import K.h0_2;

import d4.v_2;

import java.util.List;

import t3.w_2;

import v.Q_2;

import app.kino.catalog.HomeData;

/**
 * One class serves several composable bodies, and kind picks which one runs. Kinds 0 to 5 treat
 * tabs as HomeData and onClick as a movie callback, while every other kind treats tabs as the
 * current route String and onClick as the navigation controller. A wrong kind for the given
 * payloads fails with a ClassCastException.
 */
public final class ScreenContentLambda implements F3.f_2 {

    public final int kind;

    public final Object tabs;

    public final Object onClick;

    public ScreenContentLambda(Object tabs, int kind, Object onClick) {
        this.kind = kind;
        this.tabs = tabs;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        w_2 unit = w_2.a;
        Object onClickValue = this.onClick;
        Object tabsValue = tabs;
        switch (kind) {
            case 0: return continueWatchingItem(this, (w.c_2) scope, (N.p_2) composerArg, ((Number) changedArg).intValue());
            case 1: return popularItem(this, (w.c_2) scope, (N.p_2) composerArg, ((Number) changedArg).intValue());
            case 2: return bestItem(this, (w.c_2) scope, (N.p_2) composerArg, ((Number) changedArg).intValue());
            case 3: return seriesItem(this, (w.c_2) scope, (N.p_2) composerArg, ((Number) changedArg).intValue());
            case 4: return newReleasesItem(this, (w.c_2) scope, (N.p_2) composerArg, ((Number) changedArg).intValue());
            case 5: return secondContinueWatchingItem(this, (w.c_2) scope, (N.p_2) composerArg, ((Number) changedArg).intValue());
            // This is the bottom bar body. It draws one item per entry in BarItems.items, and an
            // item is selected only when its route equals the current route, so a null route
            // selects nothing.
            default:
                Q_2 barScope = (Q_2) scope;
                N.p_2 composer = (N.p_2) composerArg;
                int dirty = ((Number) changedArg).intValue();
                G3.k_2.f(barScope, "$this$NavigationBar");
                // The low bits record whether barScope changed. They are filled in only when the
                // caller left them unknown, meaning both bits are 0.
                if ((dirty & 6) == 0) dirty |= composer.f(barScope) ? 4 : 2;
                // The body is skipped only when nothing is marked changed and the composer allows
                // skipping, in which case P() reuses the previous output.
                if ((dirty & 19) != 18 || !composer.B()) {
                    for (bottombar.BarItem item : (List<bottombar.BarItem>) bottombar.BarItems.items) {
                        String route = item.route;
                        boolean selected = G3.k_2.a((String) tabsValue, route);
                        // The group key brackets the remembered click handler. Each U call must be
                        // matched by p(false), or the composer's group structure goes out of step.
                        composer.U(-1357703948);
                        H navController = (H) onClickValue;
                        boolean changed2 = composer.h(navController) | composer.f(item);
                        Object cached = composer.K();
                        // The click handler is rebuilt only when the controller or the item
                        // changes, or when the slot is still empty. Otherwise the same instance is
                        // reused across recompositions.
                        if (changed2 || cached == N.l_2.a) {
                            cached = new v_2(navController, 4, item);
                            composer.e0(cached);
                        }
                        F3.a onItemClick = (F3.a) cached;
                        composer.p(false);
                        V.a selectedContent = V.f_2.b(-854351828, new bottombar.BarItemContent(item, 0), composer);
                        V.a unselectedContent = V.f_2.b(693872175, new bottombar.BarItemContent(item, 1), composer);
                        long color = bottombar.BarColors.accent;
                        long selectedTextColor = bottombar.BarColors.muted;
                        long color2 = bottombar.BarColors.indicator;
                        long unselectedTextColor = g0.t.g;
                        C_2 colorScheme = (C_2) composer.k(E_2.a);
                        X_2 colors = colorScheme.P;
                        // The colors are built from the theme once and cached on the scheme
                        // object, so later items and recompositions read the cached value.
                        if (colors == null) {
                            // default item colors are built once and cached on the color scheme
                            float token = M.h_2.a;
                            long color15 = E_2.c(colorScheme, 15);
                            long color18 = E_2.c(colorScheme, 18);
                            long color32 = E_2.c(colorScheme, 32);
                            int activeRole = M.h_2.e;
                            long activeColor = E_2.c(colorScheme, activeRole);
                            int inactiveRole = M.h_2.f;
                            long inactiveColor = E_2.c(colorScheme, inactiveRole);
                            // The two disabled colors are the active and inactive role colors at
                            // 38% alpha.
                            long fadedActive = g0.t.b(E_2.c(colorScheme, activeRole), 0.38F);
                            long fadedInactive = g0.t.b(E_2.c(colorScheme, inactiveRole), 0.38F);
                            colors = new X_2(color15, color18, color32, activeColor, inactiveColor, fadedActive, fadedInactive);
                            colorScheme.P = colors;
                        }
                        // A value of 16 serves as the "unspecified" sentinel here. Any other value
                        // overrides the matching theme default field by field.
                        long containerColor = color != 16 ? color : colors.a;
                        long selectedIconColor = color != 16 ? color : colors.b;
                        long textColor = color2 != 16 ? color2 : colors.c;
                        long selectedIconColor2 = selectedTextColor != 16 ? selectedTextColor : colors.d;
                        long indicatorColor = selectedTextColor != 16 ? selectedTextColor : colors.e;
                        long unselectedIconColor = unselectedTextColor != 16 ? unselectedTextColor : colors.f;
                        long unselectedTextColor2 = unselectedTextColor != 16 ? unselectedTextColor : colors.g;
                        X_2 colors2 = new X_2(containerColor, selectedIconColor, textColor, selectedIconColor2, indicatorColor, unselectedIconColor, unselectedTextColor2);
                        // The first 4 bits of dirty pass the scope-changed state through, and the
                        // constant marks the remaining parameters as static.
                        h0_2.b(barScope, selected, onItemClick, selectedContent, null, false, unselectedContent, false, colors2, null, composer, (dirty & 14) | 1575936);
                    }
                } else {
                    composer.P();
                }
                return unit;
        }
    }

    /**
     * Sections 0 and 5 both render the continue-watching list, so changing one leaves the other as
     * it is.
     */
    private static w_2 continueWatchingItem(ScreenContentLambda owner, w.c_2 scope, N.p_2 composer, int changed) {
        G3.k_2.f(scope, "$this$item");
        // The mask 17 checks the skip bit together with the "changed" bit of the first parameter.
        // The value 16 means nothing changed, so recomposition may be skipped.
        if ((changed & 17) != 16 || !composer.B()) section.MovieSectionKt.MovieSection("Продолжить просмотр", ((HomeData) owner.tabs).continueWatching, (F3.c_2) owner.onClick, null, 0.0F, composer, 6, 24);
        else composer.P();
        return w_2.a;
    }

    private static w_2 popularItem(ScreenContentLambda owner, w.c_2 scope, N.p_2 composer, int changed) {
        G3.k_2.f(scope, "$this$item");
        if ((changed & 17) != 16 || !composer.B()) section.MovieSectionKt.MovieSection("Популярное", ((HomeData) owner.tabs).popular, (F3.c_2) owner.onClick, null, 0.0F, composer, 6, 24);
        else composer.P();
        return w_2.a;
    }

    private static w_2 bestItem(ScreenContentLambda owner, w.c_2 scope, N.p_2 composer, int changed) {
        G3.k_2.f(scope, "$this$item");
        if ((changed & 17) != 16 || !composer.B()) section.MovieSectionKt.MovieSection("Лучшее", ((HomeData) owner.tabs).best, (F3.c_2) owner.onClick, null, 0.0F, composer, 6, 24);
        else composer.P();
        return w_2.a;
    }

    private static w_2 seriesItem(ScreenContentLambda owner, w.c_2 scope, N.p_2 composer, int changed) {
        G3.k_2.f(scope, "$this$item");
        if ((changed & 17) != 16 || !composer.B()) section.MovieSectionKt.MovieSection("Сериалы", ((HomeData) owner.tabs).series, (F3.c_2) owner.onClick, null, 0.0F, composer, 6, 24);
        else composer.P();
        return w_2.a;
    }

    private static w_2 newReleasesItem(ScreenContentLambda owner, w.c_2 scope, N.p_2 composer, int changed) {
        G3.k_2.f(scope, "$this$item");
        if ((changed & 17) != 16 || !composer.B()) section.MovieSectionKt.MovieSection("Новинки", ((HomeData) owner.tabs).newReleases, (F3.c_2) owner.onClick, null, 0.0F, composer, 6, 24);
        else composer.P();
        return w_2.a;
    }

    private static w_2 secondContinueWatchingItem(ScreenContentLambda owner, w.c_2 scope, N.p_2 composer, int changed) {
        G3.k_2.f(scope, "$this$item");
        if ((changed & 17) != 16 || !composer.B()) section.MovieSectionKt.MovieSection("Продолжить просмотр", ((HomeData) owner.tabs).continueWatching, (F3.c_2) owner.onClick, null, 0.0F, composer, 6, 24);
        else composer.P();
        return w_2.a;
    }
}
