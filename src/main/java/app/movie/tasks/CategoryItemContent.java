package app.movie.tasks;

import app.home.MovieSectionKt;
import app.kino.catalog.HomeContent;
import app.movies.MovieRowKt;

import com.fenbezo.kino.data.Movie;

public final class CategoryItemContent implements F3.f_2 {
    public final int mode;
    public final Object data;
    public final F3.c_2 onClick;
    public final t3.e_2 callback;

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        t3.w_2 unit = t3.w_2.a;
        Object content = this.data;
        t3.e_2 action = this.callback;
        switch (this.mode) {
            case 0:
                w.c_2 scope = (w.c_2) scopeArg;
                N.p_2 composer = (N.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                G3.k_2.f(scope, "$this$item");
                // When the mask is exactly 16 and the composer allows skipping, B() is true and
                // P() skips this item; any other mask redraws it.
                if ((changed & 17) != 16 || !composer.B()) {
                    // The action callback is cast to F3.a here but to F3.c_2 in the default
                    // branch, so the callback type must match the mode chosen.
                    MovieSectionKt.MovieSection("\u041f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u043e\u0435", ((HomeContent) content).popular, this.onClick, (F3.a) action, 0.0f, composer, 6, 16);
                } else {
                    composer.P();
                }
                return unit;
            case 1:
                w.c_2 scope2 = (w.c_2) scopeArg;
                N.p_2 composer2 = (N.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                G3.k_2.f(scope2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.B()) {
                    MovieSectionKt.MovieSection("\u041b\u0443\u0447\u0448\u0435\u0435 \u0437\u0430 \u0432\u0441\u0451 \u0432\u0440\u0435\u043c\u044f", ((HomeContent) content).best, this.onClick, (F3.a) action, 0.0f, composer2, 6, 16);
                } else {
                    composer2.P();
                }
                return unit;
            case 2:
                w.c_2 scope3 = (w.c_2) scopeArg;
                N.p_2 composer3 = (N.p_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                G3.k_2.f(scope3, "$this$item");
                if ((changed3 & 17) != 16 || !composer3.B()) {
                    MovieSectionKt.MovieSection("\u0421\u0435\u0440\u0438\u0430\u043b\u044b", ((HomeContent) content).serials, this.onClick, (F3.a) action, 0.0f, composer3, 6, 16);
                } else {
                    composer3.P();
                }
                return unit;
            case 3:
                w.c_2 scope4 = (w.c_2) scopeArg;
                N.p_2 composer4 = (N.p_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                G3.k_2.f(scope4, "$this$item");
                if ((changed4 & 17) != 16 || !composer4.B()) {
                    MovieSectionKt.MovieSection("\u041d\u043e\u0432\u0438\u043d\u043a\u0438", ((HomeContent) content).premieres, this.onClick, (F3.a) action, 0.0f, composer4, 6, 16);
                } else {
                    composer4.P();
                }
                return unit;
            // Every mode outside 0 to 3 treats data as a single Movie and renders it as a row.
            default:
                w.c_2 scope5 = (w.c_2) scopeArg;
                N.p_2 composer5 = (N.p_2) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                G3.k_2.f(scope5, "$this$item");
                if ((changed5 & 17) != 16 || !composer5.B()) {
                    Movie.Companion companion = Movie.Companion;
                    MovieRowKt.MovieRow((Movie) content, this.onClick, (F3.c_2) action, composer5, 8);
                } else {
                    composer5.P();
                }
                return unit;
        }
    }

    public CategoryItemContent(Object data, F3.c_2 onClick, t3.e_2 callback, int mode) {
        this.mode = mode;
        this.data = data;
        this.onClick = onClick;
        this.callback = callback;
    }
}
