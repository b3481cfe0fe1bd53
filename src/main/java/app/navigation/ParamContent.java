/*
 * Callback taking a composer and an int that recomposes SelectableLabel with value as a String for
 * kind 0, or GenreItem with value as a Genre for any other kind. flag and onClick are passed on
 * unchanged, and changed goes through N.d_2.a0 with bit 0 set.
 */
package app.navigation;

import app.genres.GenreItemKt;
import app.kino.catalog.Genre;
import app.shell.AppShellKt;

import t3.w_2;

public final class ParamContent implements F3.e_2 {
    public final int changed;
    public final boolean flag;
    public final Object value;
    public final F3.a onClick;
    public final int kind;

    public ParamContent(Object value, boolean flag, F3.a onClick, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = N.d_2.a0(changed | 1);
                // Value must be a String here; a value of any other type fails the cast with
                // ClassCastException.
                AppShellKt.SelectableLabel((String) value, flag, onClick, composer, updatedChanged);
                return w_2.a;
            default:
                N.p_2 composer2 = (N.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged2 = N.d_2.a0(changed | 1);
                GenreItemKt.GenreItem((Genre) value, flag, onClick, composer2, updatedChanged2);
                return w_2.a;
        }
    }
}
