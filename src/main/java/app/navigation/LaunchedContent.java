/*
 * Callback taking a composer and an int that recomposes MainContent for kind 0 and AppRoot for any
 * other kind, passing value with bit 0 set through N.d_2.a0.
 */
package app.navigation;

import app.shell.AppShellKt;
import app.ui.AppRootKt;

import t3.w_2;

public final class LaunchedContent implements F3.e_2 {
    public final int value;
    public final int kind;

    public LaunchedContent(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Value is the int fixed at construction, so repeated calls pass the same flags.
        switch (kind) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                AppShellKt.MainContent(N.d_2.a0(value | 1), composer);
                return w_2.a;
            }
            default: {
                N.p_2 composer2 = (N.p_2) obj;
                ((Integer) obj2).intValue();
                AppRootKt.AppRoot(N.d_2.a0(value | 1), composer2);
                return w_2.a;
            }
        }
    }
}
