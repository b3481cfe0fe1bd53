/*
 * Hosts the home destination: h builds five callbacks, each cached in its own U/p block, and
 * passes them with the onBack field to HomeScreen. onMovieClick is wrapped in a MovieIdCallback of
 * kind 0, so HomeScreen gets a Movie handler that forwards kpId. The four NavigateAction kinds 0
 * to 3 lead to catalog, categories, search and favorites.
 */
package app.navigation;

import I2.H;

import t3.w_2;

public final class ScreenRouteContent implements F3.g_2 {

    /**
     * Expects movie ids; only its MovieIdCallback wrapper reaches HomeScreen.
     */
    public final F3.c_2 onMovieClick;

    public final H navController;

    public final F3.c_2 onBack;

    public ScreenRouteContent(F3.c_2 onMovieClick, H navController, F3.c_2 onBack) {
        this.onMovieClick = onMovieClick;
        this.navController = navController;
        this.onBack = onBack;
    }

    @Override
    public final Object h(Object scopeArg, Object entry, Object composerArg, Object changedArg) {
        w_2 unit = w_2.a;
        o.g_2 scope = (o.g_2) scopeArg;
        I2.l_2 it = (I2.l_2) entry;
        N.p_2 composer = (N.p_2) composerArg;
        ((Number) changedArg).intValue();

        G3.k_2.f(scope, "$this$composable");
        G3.k_2.f(it, "it");
        F3.c_2 onMovieId;
        composer.U(-1600923049);
        onMovieId = onMovieClick;
        // The wrapper is recreated when f reports onMovieClick changed, while the navigation
        // callbacks below depend on h over navController.
        boolean changed = composer.f(onMovieId);
        Object cachedMovieClick = composer.K();
        if (changed || cachedMovieClick == N.l_2.a) {
            cachedMovieClick = new MovieIdCallback(0, onMovieId);
            composer.e0(cachedMovieClick);
        }
        // This local shadows the field of the same name and holds the wrapper, not the raw id
        // callback.
        F3.c_2 onMovieClick = (F3.c_2) cachedMovieClick;
        composer.p(false);
        composer.U(-1600921256);
        H navController;
        navController = this.navController;
        // All four navigation blocks check the same navController, so a new controller rebuilds
        // all four, and an unchanged one reuses the values from K.
        boolean catalogChanged = composer.h(navController);
        Object cachedCatalog = composer.K();
        if (catalogChanged || cachedCatalog == N.l_2.a) {
            cachedCatalog = new NavigateAction(navController, 0);
            composer.e0(cachedCatalog);
        }
        F3.a navigateToCatalog = (F3.a) cachedCatalog;
        composer.p(false);
        composer.U(-1600918341);
        boolean categoriesChanged = composer.h(navController);
        Object cachedCategories = composer.K();
        if (categoriesChanged || cachedCategories == N.l_2.a) {
            cachedCategories = new NavigateAction(navController, 1);
            composer.e0(cachedCategories);
        }
        F3.a navigateToCategories = (F3.a) cachedCategories;
        composer.p(false);
        composer.U(-1600915465);
        boolean searchChanged = composer.h(navController);
        Object cachedSearch = composer.K();
        if (searchChanged || cachedSearch == N.l_2.a) {
            cachedSearch = new NavigateAction(navController, 2);
            composer.e0(cachedSearch);
        }
        F3.a navigateToSearch = (F3.a) cachedSearch;
        composer.p(false);
        composer.U(-1600912614);
        boolean favoritesChanged = composer.h(navController);
        Object cachedFavorites = composer.K();
        if (favoritesChanged || cachedFavorites == N.l_2.a) {
            cachedFavorites = new NavigateAction(navController, 3);
            composer.e0(cachedFavorites);
        }
        F3.a navigateToFavorites = (F3.a) cachedFavorites;
        composer.p(false);
        F3.c_2 onBack;
        // onBack is passed to HomeScreen as received, without a cached wrapper.
        onBack = this.onBack;
        screens.ScreensKt.HomeScreen(onMovieClick, navigateToCatalog, navigateToCategories, navigateToSearch, navigateToFavorites, onBack, composer, 0);

        return unit;
    }
}
