/*
 * Draws filter chips or navigation content, depending on mode. Mode 0 draws one FilterChip per
 * year in items, selected when the FilterState year equals it, with a remembered SelectYearAction
 * as its click. Mode 1 does the same for each Genre, matching on genreId and using
 * ApplyFilterAction. Any other mode treats selectedState as a Boolean, listState as a list of
 * NavBackStackEntry and items as a SaveableStateHolder, then resolves the entry and shows its
 * destination inside LocalOwnersProvider. FilterScreenContent creates mode 0 from its own mode 1
 * and mode 1 from its own mode 2.
 */
package app.movie.tasks;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.kino.catalog.Genre;
import app.ui.common.ItemContentLambda;

import java.util.List;
import java.util.ListIterator;

public final class FilterChipContent extends Lambda implements Function4 {
    public final int mode;
    /**
     * A List of Number years in mode 0, a List of Genre in mode 1, and a SaveableStateHolder
     * otherwise.
     */
    public final Object items;
    /**
     * Holds a FilterState in modes 0 and 1, and a Boolean in the other mode.
     */
    public final MutableState selectedState;
    /**
     * In modes 0 and 1 it is cast to MutableState and handed to the click action as its pending
     * state, so a read-only State there would fail the cast; otherwise it holds the entry list.
     */
    public final State listState;

    public FilterChipContent(Object items, MutableState selectedState, State listState, int mode) {
        super(4);
        this.mode = mode;
        this.items = items;
        this.selectedState = selectedState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.mode) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) first;
                int index = ((Number) second).intValue();
                Composer composer = (Composer) third;
                int changed = ((Number) fourth).intValue();
                // Bits 2 and 4 describe the scope; if the caller set neither, the composer
                // decides. For example, a mask of 0 with an unchanged scope becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                // Bits 16 and 32 do the same for the index, so an unchanged index adds 16.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128, so a skip needs exactly 146: scope and index
                // unchanged plus bit 128 from the caller. For example, 128 | 2 | 16 = 146 can
                // skip, while 2 | 16 = 18 always redraws.
                if ((changed & 147) != 146 || !composer.getSkipping()) {
                    // The index comes from the items() call in FilterScreenContent, which uses
                    // this list's size, so it stays within range.
                    int itemYear = ((Number) ((List) this.items).get(index)).intValue();
                    // Each startReplaceGroup here is closed by a matching endReplaceGroup in the
                    // same branch; an unbalanced group would corrupt the composer's slot table.
                    composer.startReplaceGroup(1477617113);
                    MutableState filters = this.selectedState;
                    Integer selectedYear = ((FilterState) filters.getValue()).year;
                    // A null year in the filter leaves every year chip unselected.
                    boolean selected = selectedYear != null && selectedYear.intValue() == itemYear;
                    composer.startReplaceGroup(2125878717);
                    // The non-short-circuit | runs both changed() calls on every pass, so the
                    // composer sees the same sequence of checks each time.
                    boolean invalid = composer.changed(filters) | composer.changed(itemYear);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt only on the first composition, when rememberedValue
                    // returns the Empty marker, or when the filter state or year changed;
                    // otherwise FilterChip gets the same instance back.
                    if (invalid || action == Composer.Companion.getEmpty()) {
                        action = new SelectYearAction(itemYear, filters, (MutableState) this.listState);
                        composer.updateRememberedValue(action);
                    }
                    composer.endReplaceGroup();
                    // The label is a remembered composable lambda built from YearLabelContent,
                    // which prints the year as text.
                    ChipKt.FilterChip(selected, (Function0) action, (Function2) ComposableLambdaKt.rememberComposableLambda(-1436843163, true, new YearLabelContent(itemYear), composer, 54), TasksUi.paddingVertical(Modifier.Companion, 2), false, null, null, null, null, null, null, null, composer, 3456, 0, 4080);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) first;
                int index2 = ((Number) second).intValue();
                Composer composer2 = (Composer) third;
                int changed2 = ((Number) fourth).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(index2) ? 32 : 16;
                }
                if ((changed2 & 147) != 146 || !composer2.getSkipping()) {
                    Genre genre = (Genre) ((List) this.items).get(index2);
                    composer2.startReplaceGroup(1476215479);
                    MutableState filters2 = this.selectedState;
                    // As with years, a null genreId in the filter selects no genre chip.
                    Integer selectedGenreId = ((FilterState) filters2.getValue()).genreId;
                    int genreId = genre.id;
                    boolean selected2 = selectedGenreId != null && selectedGenreId.intValue() == genreId;
                    composer2.startReplaceGroup(2125833687);
                    // The genre is checked through changed(), which compares it with the stored
                    // one, so a new but equal Genre keeps the remembered action.
                    boolean invalid2 = composer2.changed(filters2) | composer2.changed(genre);
                    Object action2 = composer2.rememberedValue();
                    if (invalid2 || action2 == Composer.Companion.getEmpty()) {
                        action2 = new ApplyFilterAction(genre, filters2, (MutableState) this.listState);
                        composer2.updateRememberedValue(action2);
                    }
                    composer2.endReplaceGroup();
                    ChipKt.FilterChip(selected2, (Function0) action2, (Function2) ComposableLambdaKt.rememberComposableLambda(-246404184, true, new ItemContentLambda(3, genre), composer2, 54), TasksUi.paddingVertical(Modifier.Companion, 2), false, null, null, null, null, null, null, null, composer2, 3456, 0, 4080);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Here the four arguments are the AnimatedContentScope, the back stack entry, the
                // Composer and a change mask that is only unboxed.
                AnimatedContentScope animatedScope = (AnimatedContentScope) first;
                NavBackStackEntry entry = (NavBackStackEntry) second;
                Composer composer3 = (Composer) third;
                ((Number) fourth).intValue();
                // When the Boolean is true, the given entry is used as it is; when false, it must
                // be found in the list first.
                if (!((Boolean) this.selectedState.getValue()).booleanValue()) {
                    // Use the last matching entry from the list, or none if it is no longer there.
                    List entries = (List) this.listState.getValue();
                    // The iterator starts past the last element, so hasPrevious and previous walk
                    // the list from the end towards the start.
                    ListIterator iterator = entries.listIterator(entries.size());
                    while (true) {
                        if (iterator.hasPrevious()) {
                            Object previous = iterator.previous();
                            NavBackStackEntry candidate = (NavBackStackEntry) previous;
                            // The match uses equals, so the entry becomes the list's own instance;
                            // for example, in the list [A, B, A2] with A2 equal to the entry, A2
                            // is found first and used.
                            if (Intrinsics.areEqual(entry, candidate)) {
                                entry = candidate;
                                break;
                            }
                        } else {
                            // If nothing matches, entry becomes null and the check below draws
                            // nothing.
                            entry = null;
                            break;
                        }
                    }
                }
                if (entry != null) {
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1263531443, true, TasksUi.destinationContent(entry, animatedScope), composer3, 54);
                    // items is the SaveableStateHolder that LocalOwnersProvider uses to keep this
                    // entry's saved state.
                    NavBackStackEntryProviderKt.LocalOwnersProvider(entry, (SaveableStateHolder) this.items, (Function2) content, composer3, 384);
                }
                return Unit.INSTANCE;
        }
    }
}
