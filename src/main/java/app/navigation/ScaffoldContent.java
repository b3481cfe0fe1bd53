/*
 * Callback taking a composer and an int that recomposes AppScaffold with the six stored callbacks,
 * in constructor order, and the stored flags.
 */
package app.navigation;

import app.shell.AppShellKt;

import t3.w_2;

public final class ScaffoldContent implements F3.e_2 {
    public final F3.a bottomBar;
    public final int flags;
    public final F3.a fab;
    public final F3.c_2 onBack;
    public final F3.c_2 onSearch;
    public final F3.a snackbar;
    public final F3.a topBar;

    public ScaffoldContent(F3.c_2 onBack, F3.a topBar, F3.a bottomBar, F3.a fab, F3.a snackbar, F3.c_2 onSearch, int flags) {
        this.onBack = onBack;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.fab = fab;
        this.snackbar = snackbar;
        this.onSearch = onSearch;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        // flags goes through N.d_2.a0 with bit 0 set, as in the other content classes here; the
        // final flags field itself stays unchanged.
        int updatedChanged = N.d_2.a0(this.flags | 1);
        AppShellKt.AppScaffold(this.onBack, this.topBar, this.bottomBar, this.fab, this.snackbar, this.onSearch, composer, updatedChanged);
        return w_2.a;
    }
}
