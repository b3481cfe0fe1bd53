package app.navigation;

import K.S_2;
import K.d1_2;
import K.e1_2;
import K.f1_2;

import com.fenbezo.kino.data.Movie;

import g1.V_2;

import t3.w_2;

import v.Q_2;

/**
 * Kind 0 shows payload as a String label, and every other kind needs payload to be a Movie.
 */
public final class ButtonLambda implements F3.f_2 {

    public final int kind;

    public final Object payload;

    public ButtonLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object i(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0: return textButtonContent((Q_2) scope, (N.p_2) composer, ((Number) changed).intValue());
            default: return watchButtonContent((Q_2) scope, (N.p_2) composer, ((Number) changed).intValue());
        }
    }

    private w_2 textButtonContent(Q_2 scope, N.p_2 composer, int changed) {
        G3.k_2.f(scope, "$this$TextButton");
        if ((changed & 17) != 16 || !composer.B()) {
            // The label takes the theme typography's h style, and every other text parameter stays
            // at its default (mask 65534).
            d1_2.b((String) payload, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e1_2) composer.k(f1_2.a)).h, composer, 0, 0, 65534);
        } else {
            composer.P();
        }
        return w_2.a;
    }

    private w_2 watchButtonContent(Q_2 scope, N.p_2 composer, int changed) {
        G3.k_2.f(scope, "$this$Button");
        if ((changed & 17) != 16 || !composer.B()) {
            // The watch button shows an icon, then a 6-unit spacer, then a label whose wording
            // depends on whether the movie is a series.
            S_2.a(V_2.I(), null, null, 0L, composer, 48, 12);
            v.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(Z.l_2.a, 6));
            d1_2.b(((Movie) payload).isSeries() ? "Смотреть сериал" : "Смотреть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((e1_2) composer.k(f1_2.a)).m, composer, 0, 0, 65534);
        } else {
            composer.P();
        }
        return w_2.a;
    }
}
