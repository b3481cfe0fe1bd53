/*
 * Turns a kind number into one fixed call on navController when c() runs: kinds 0 to 3 call k with
 * a route string and a KeyOrTabOptions, kinds 6 and 7 call the static H.l with a route, null and
 * 6, and kinds 4, 5, 8 and the default call m(). c() always returns w_2.a.
 */
package app.navigation;

import I2.H;

import t3.w_2;

public final class NavigateAction implements F3.a {

    public final int kind;

    public final H navController;

    public NavigateAction(H navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object c() {
        switch (kind) {
            // ScreenRouteContent uses kinds 0 to 3 for its four navigation callbacks, and
            // DetailRouteContent uses kinds 4 and 8.
            case 0:
                lambdas.KeyOrTabOptions saveState = new lambdas.KeyOrTabOptions(20);
                navController.k("catalog", saveState);
                return w_2.a;
            case 1:
                lambdas.KeyOrTabOptions saveState1 = new lambdas.KeyOrTabOptions(19);
                navController.k("categories", saveState1);
                return w_2.a;
            case 2:
                lambdas.KeyOrTabOptions saveState2 = new lambdas.KeyOrTabOptions(18);
                navController.k("search", saveState2);
                return w_2.a;
            case 3:
                lambdas.KeyOrTabOptions saveState3 = new lambdas.KeyOrTabOptions(17);
                navController.k("favorites", saveState3);
                return w_2.a;
            case 4:
                navController.m();
                return w_2.a;
            case 5:
                navController.m();
                return w_2.a;
            case 6:
                H.l(navController, "catalog", null, 6);
                return w_2.a;
            case 7:
                H.l(navController, "search", null, 6);
                return w_2.a;
            case 8:
                navController.m();
                return w_2.a;
            default:
                navController.m();
                return w_2.a;
        }
    }
}
