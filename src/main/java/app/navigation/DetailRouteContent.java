/*
 * Hosts the detail destination: either kind reads kpId, t and p from the entry's bundle, remembers
 * a callback built on navController, and hands all four values to DetailScreen. The two kinds
 * differ only in the key given to U and the NavigateAction kind, 4 or 8. NavigateAction runs the
 * same navController.m() call for both kinds, so the two behave alike.
 */
package app.navigation;

import I2.H;

import android.os.BaseBundle;

import t3.w_2;

public final class DetailRouteContent implements F3.g_2 {

    public final int kind;

    public final H navController;

    public DetailRouteContent(H navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object h(Object scope, Object entryArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return detailContent(this, (o.g_2) scope, (I2.l_2) entryArg, (N.p_2) composerArg, ((Number) changedArg).intValue());
            default: return alternateDetailContent(this, (o.g_2) scope, (I2.l_2) entryArg, (N.p_2) composerArg, ((Number) changedArg).intValue());
        }
    }

    private static w_2 detailContent(DetailRouteContent owner, o.g_2 scope, I2.l_2 entry, N.p_2 composer, int changedFlags) {
        G3.k_2.f(scope, "$this$composable");
        G3.k_2.f(entry, "entry");
        BaseBundle bundle = entry.g();
        long kpId;
        String s;
        Long parsed;
        // kpId falls back to 0 when the bundle is null, has no kpId string, or M3.s_2.u0 returns
        // null for that string; otherwise the returned Long is unboxed into the long.
        kpId = (bundle == null || (s = bundle.getString("kpId")) == null || (parsed = M3.s_2.u0(s)) == null) ? 0L : parsed;
        BaseBundle bundle1 = entry.g();
        String t = bundle1 != null ? bundle1.getString("t") : null;
        // Missing t or p values become empty strings, so DetailScreen never receives null for
        // them.
        if (t == null) t = "";
        BaseBundle bundle2 = entry.g();
        String p = bundle2 != null ? bundle2.getString("p") : null;
        if (p == null) p = "";
        composer.U(-1600847592);
        H navController = owner.navController;
        boolean changed = composer.h(navController);
        Object cached = composer.K();
        // A new NavigateAction is built and stored with e0 only when h reports navController
        // changed or K returns the N.l_2.a marker; otherwise the value from K is reused.
        if (changed || cached == N.l_2.a) {
            cached = new NavigateAction(navController, 4);
            composer.e0(cached);
        }
        F3.a onBack = (F3.a) cached;
        composer.p(false);
        screens.ScreensKt.DetailScreen(kpId, t, p, onBack, composer, 0);
        return w_2.a;
    }

    private static w_2 alternateDetailContent(DetailRouteContent owner, o.g_2 scope, I2.l_2 entry, N.p_2 composer, int changedFlags) {
        G3.k_2.f(scope, "$this$composable");
        G3.k_2.f(entry, "entry");
        BaseBundle bundle = entry.g();
        long kpId;
        String s;
        Long parsed;
        kpId = (bundle == null || (s = bundle.getString("kpId")) == null || (parsed = M3.s_2.u0(s)) == null) ? 0L : parsed;
        BaseBundle bundle1 = entry.g();
        String t = bundle1 != null ? bundle1.getString("t") : null;
        if (t == null) t = "";
        BaseBundle bundle2 = entry.g();
        String p = bundle2 != null ? bundle2.getString("p") : null;
        if (p == null) p = "";
        composer.U(276177684);
        H navController = owner.navController;
        boolean changed = composer.h(navController);
        Object cached = composer.K();
        if (changed || cached == N.l_2.a) {
            // Kind 8 here versus kind 4 above; both reach the same m() call in NavigateAction.
            cached = new NavigateAction(navController, 8);
            composer.e0(cached);
        }
        F3.a onBack = (F3.a) cached;
        composer.p(false);
        screens.ScreensKt.DetailScreen(kpId, t, p, onBack, composer, 0);
        return w_2.a;
    }
}
