package app.movie.tasks;

import N.W0_2;
import N.b0_2;

import app.kino.catalog.Genre;
import app.ui.common.ItemContentLambda;

import java.util.List;
import java.util.ListIterator;

/**
 * Mode 0 draws year chips, mode 1 draws genre chips, and any other mode renders a navigation
 * entry.
 */
public final class FilterChipContent extends G3.l_2 implements F3.g_2 {
    public final int mode;
    public final Object items;
    public final b0_2 selectedState;
    public final W0_2 listState;

    public FilterChipContent(Object items, b0_2 selectedState, W0_2 listState, int mode) {
        super(4);
        this.mode = mode;
        this.items = items;
        this.selectedState = selectedState;
        this.listState = listState;
    }

    @Override
    public final Object h(Object first, Object second, Object third, Object fourth) {
        switch (this.mode) {
            case 0:
                w.c_2 itemScope = (w.c_2) first;
                int index = ((Number) second).intValue();
                N.p_2 composer = (N.p_2) third;
                int changed = ((Number) fourth).intValue();
                // Change bits not supplied by the caller are worked out here, 4 or 2 for the scope
                // and 32 or 16 for the index, before deciding to skip.
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) != 146 || !composer.B()) {
                    int itemYear = ((Number) ((List) this.items).get(index)).intValue();
                    composer.U(1477617113);
                    b0_2 filters = this.selectedState;
                    Integer selectedYear = ((FilterState) filters.getValue()).year;
                    // Only an exact match with the chosen year counts; a null year selects
                    // nothing.
                    boolean selected = selectedYear != null && selectedYear.intValue() == itemYear;
                    composer.U(2125878717);
                    // The remembered action is rebuilt only when the filters holder or year
                    // changes, or when nothing has been stored yet.
                    boolean invalid = composer.f(filters) | composer.d(itemYear);
                    Object action = composer.K();
                    if (invalid || action == N.l_2.a) {
                        action = new SelectYearAction(itemYear, filters, (b0_2) this.listState);
                        composer.e0(action);
                    }
                    composer.p(false);
                    K.B_2.a(selected, (F3.a) action, V.f_2.b(-1436843163, new YearLabelContent(itemYear), composer), androidx.compose.foundation.layout.a.j(Z.l_2.a, 0.0f, 2, 1), false, null, null, null, null, null, null, null, composer, 3456, 0, 4080);
                    composer.p(false);
                } else {
                    composer.P();
                }
                return t3.w_2.a;
            case 1:
                w.c_2 itemScope2 = (w.c_2) first;
                int index2 = ((Number) second).intValue();
                N.p_2 composer2 = (N.p_2) third;
                int changed2 = ((Number) fourth).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((changed2 & 147) != 146 || !composer2.B()) {
                    Genre genre = (Genre) ((List) this.items).get(index2);
                    composer2.U(1476215479);
                    b0_2 filters2 = this.selectedState;
                    Integer selectedGenreId = ((FilterState) filters2.getValue()).genreId;
                    int genreId = genre.id;
                    boolean selected2 = selectedGenreId != null && selectedGenreId.intValue() == genreId;
                    composer2.U(2125833687);
                    // The genre action is cached against both the filters holder and the genre
                    // object.
                    boolean invalid2 = composer2.f(filters2) | composer2.f(genre);
                    Object action2 = composer2.K();
                    if (invalid2 || action2 == N.l_2.a) {
                        action2 = new ApplyFilterAction(genre, filters2, (b0_2) this.listState);
                        composer2.e0(action2);
                    }
                    composer2.p(false);
                    K.B_2.a(selected2, (F3.a) action2, V.f_2.b(-246404184, new ItemContentLambda(3, genre), composer2), androidx.compose.foundation.layout.a.j(Z.l_2.a, 0.0f, 2, 1), false, null, null, null, null, null, null, null, composer2, 3456, 0, 4080);
                    composer2.p(false);
                } else {
                    composer2.P();
                }
                return t3.w_2.a;
            default:
                o.g_2 animatedScope = (o.g_2) first;
                I2.l_2 entry = (I2.l_2) second;
                N.p_2 composer3 = (N.p_2) third;
                ((Number) fourth).intValue();
                // When the flag is false the entry is looked up from the end of the list; if no
                // equal entry is found nothing is drawn.
                if (!((Boolean) this.selectedState.getValue()).booleanValue()) {
                    // Use the last matching entry from the list, or none if it is no longer there.
                    List entries = (List) this.listState.getValue();
                    ListIterator iterator = entries.listIterator(entries.size());
                    while (true) {
                        if (iterator.hasPrevious()) {
                            Object previous = iterator.previous();
                            I2.l_2 candidate = (I2.l_2) previous;
                            if (G3.k_2.a(entry, candidate)) {
                                entry = candidate;
                                break;
                            }
                        } else {
                            entry = null;
                            break;
                        }
                    }
                }
                if (entry != null) {
                    V.a content = V.f_2.b(-1263531443, new J2.l_2(entry, animatedScope), composer3);
                    android.support.v4.media.session.b_2.c(entry, (W.g_2) this.items, content, composer3, 384);
                }
                return t3.w_2.a;
        }
    }
}
