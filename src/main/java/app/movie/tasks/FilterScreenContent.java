package app.movie.tasks;

import N.W0_2;
import N.b0_2;

import androidx.lifecycle.O_2;

import app.kino.catalog.HomeContent;
import app.navigation.ScreenContentLambda;
import app.ui.common.ListItemLambda;

import java.util.List;

public final class FilterScreenContent implements F3.c_2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public Object b(Object receiver) {
        t3.w_2 unit = t3.w_2.a;
        Object second = this.secondary;
        Object third = this.tertiary;
        Object first = this.primary;
        switch (this.mode) {
            case 0:
                G3.k_2.f((x.i_2) receiver, "$this$LazyVerticalGrid");
                List movies = (List) ((W0_2) first).getValue();
                T2.c_2 keyFactory = new T2.c_2(27);
                int size = movies.size();
                q.s_2 keyLambda = new q.s_2(keyFactory, 9, movies);
                ListItemLambda contentTypeLambda = new ListItemLambda(4, movies);
                MovieItemContent movieItemContent = new MovieItemContent(movies, (F3.c_2) third, 0);
                ((x.i_2) receiver).w(size, keyLambda, contentTypeLambda, new V.a(699646206, movieItemContent, true));
                // The full-span footer is added only when the second state is true and the movie
                // list is non-empty, so an empty grid never shows a lone footer.
                if (((Boolean) ((W0_2) second).getValue()).booleanValue() && !((List) ((W0_2) first).getValue()).isEmpty()) {
                    V.a singletonContent = FilterScreenLambdas.content;
                    x.g_2 fullSpan = x.g_2.l;
                    X.a footerKey = new X.a(3, null);
                    x.h_2 footerLambda = new x.h_2(4);
                    ((x.i_2) receiver).b.a(1, new x.f_2(null, fullSpan, footerKey, new V.a(-34608120, footerLambda, true)));
                }
                return unit;
            case 1:
                G3.k_2.f((w.g_2) receiver, "$this$LazyColumn");
                T2.c_2 keyFactory2 = new T2.c_2(28);
                List items = (List) third;
                int size2 = items.size();
                ListItemLambda keyLambda2 = new ListItemLambda(keyFactory2, items);
                ListItemLambda contentTypeLambda2 = new ListItemLambda(2, items);
                FilterChipContent filterChipContent = new FilterChipContent(items, (b0_2) first, (b0_2) second, 0);
                V.a chipLambda = new V.a(-632812321, filterChipContent, true);
                ((w.g_2) receiver).a.a(size2, new w.f_2(keyLambda2, contentTypeLambda2, chipLambda));
                return unit;
            case 2:
                w.g_2 listScope = (w.g_2) receiver;
                G3.k_2.f(listScope, "$this$LazyColumn");
                List genres = (List) ((W0_2) first).getValue();
                T2.c_2 keyFactory3 = new T2.c_2(29);
                int size3 = genres.size();
                q.s_2 keyLambda3 = new q.s_2(keyFactory3, 8, genres);
                ListItemLambda contentTypeLambda3 = new ListItemLambda(3, genres);
                FilterChipContent filterChipContent2 = new FilterChipContent(genres, (b0_2) second, (b0_2) third, 1);
                V.a chipLambda2 = new V.a(-632812321, filterChipContent2, true);
                listScope.a.a(size3, new w.f_2(keyLambda3, contentTypeLambda3, chipLambda2));
                return unit;
            default:
                w.g_2 columnScope = (w.g_2) receiver;
                G3.k_2.f(columnScope, "$this$LazyColumn");
                HomeContent home = (HomeContent) first;
                // The continue-watching row is added first and only when that list has entries;
                // the four category sections follow in fixed order.
                if (!home.continueWatching.isEmpty()) {
                    ScreenContentLambda screenContentLambda = new ScreenContentLambda(home, 5, (F3.c_2) third);
                    O_2.B(columnScope, new V.a(-587404975, screenContentLambda, true));
                }
                // Modes 0 to 3 select the sections popular, best, serials and premieres in
                // CategoryItemContent.
                CategoryItemContent categoryItemContent = new CategoryItemContent(home, (F3.c_2) third, (F3.a) second, 0);
                O_2.B(columnScope, new V.a(26093452, categoryItemContent, true));
                CategoryItemContent categoryItemContent2 = new CategoryItemContent(home, (F3.c_2) third, (F3.a) second, 1);
                O_2.B(columnScope, new V.a(758508021, categoryItemContent2, true));
                CategoryItemContent categoryItemContent3 = new CategoryItemContent(home, (F3.c_2) third, (F3.a) second, 2);
                O_2.B(columnScope, new V.a(-129529516, categoryItemContent3, true));
                CategoryItemContent categoryItemContent4 = new CategoryItemContent(home, (F3.c_2) third, (F3.a) second, 3);
                O_2.B(columnScope, new V.a(-1017567053, categoryItemContent4, true));
                return unit;
        }
    }

    /**
     * Fixes mode 2, the genre list, where primary holds the genre list and secondary and tertiary
     * are handed to the chips.
     */
    public FilterScreenContent(b0_2 primary, b0_2 secondary, b0_2 tertiary) {
        this.mode = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes mode 1, a chip column over a plain list passed in directly.
     */
    public FilterScreenContent(b0_2 primary, b0_2 secondary, List items) {
        this.mode = 1;
        this.tertiary = items;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * onClick is kept in tertiary; mode 0 casts it as the movie click handler and the default mode
     * passes it to every section.
     */
    public FilterScreenContent(Object primary, F3.c_2 onClick, Object secondary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.tertiary = onClick;
        this.secondary = secondary;
    }
}
