/*
 * Fills a lazy grid or column, with the content chosen by mode. Mode 0 puts one MovieItemContent
 * cell per movie in a vertical grid, then a full-span trailing item when a Boolean state is true
 * and the list is not empty. Mode 1 adds one year chip per list entry (FilterChipContent mode 0),
 * and mode 2 adds one genre chip per genre (FilterChipContent mode 1). Any other mode builds the
 * home column: a continue-watching row if that list has entries, then the four CategoryItemContent
 * rows in modes 0 to 3. The three constructors set modes 2, 1 and any given mode, and they fill
 * primary, secondary and tertiary differently.
 */
package app.movie.tasks;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyListScope;

import app.kino.catalog.HomeData;
import app.navigation.ScreenContentLambda;
import app.ui.common.ListItemLambda;

import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import lambdas.KeyByIndex;
import lambdas.KeyOrTabOptions;

public final class FilterScreenContent implements Function1 {
    public final int mode;
    /**
     * Mode 0 holds a State of the movie list, mode 1 the filter MutableState, mode 2 a State of
     * the genre list, and other modes the HomeData.
     */
    public final Object primary;
    /**
     * Mode 0 holds a Boolean State, mode 1 the pending MutableState, mode 2 the filter
     * MutableState, and other modes the Function0 callback for the rows.
     */
    public final Object secondary;
    /**
     * Modes 0 and other hold the click Function1, mode 1 the plain list of years, and mode 2 the
     * pending MutableState.
     */
    public final Object tertiary;

    @Override
    public Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        Object second = this.secondary;
        Object third = this.tertiary;
        Object first = this.primary;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((LazyGridScope) receiver, "$this$LazyVerticalGrid");
                // The list is read once, and size, the key lambda, the content-type lambda and the
                // cell content all use that same snapshot, so keys stay aligned with the counted
                // items.
                List movies = (List) ((State) first).getValue();
                KeyOrTabOptions keyFactory = new KeyOrTabOptions(27);
                int size = movies.size();
                KeyByIndex keyLambda = new KeyByIndex(keyFactory, 9, movies);
                ListItemLambda contentTypeLambda = new ListItemLambda(4, movies);
                MovieItemContent movieItemContent = new MovieItemContent(movies, (Function1) third, 0);
                ((LazyGridScope) receiver).items(size, keyLambda, null, contentTypeLambda, (Function4) new ComposableLambdaImpl(699646206, true, movieItemContent));
                // The trailing item is added only when both conditions hold; for example, true
                // with 20 movies adds it, but true with an empty list does not.
                if (((Boolean) ((State) second).getValue()).booleanValue() && !((List) ((State) first).getValue()).isEmpty()) {
                    ComposableLambdaImpl singletonContent = FilterBarLambdas.ITEM_BOX_LAMBDA;
                    // The span function comes from TasksUi.fullLineSpan and is passed as the
                    // item's span argument.
                    Function1 fullSpan = TasksUi.fullLineSpan();
                    ((LazyGridScope) receiver).item(null, fullSpan, null, (Function3) singletonContent);
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((LazyListScope) receiver, "$this$LazyColumn");
                KeyOrTabOptions keyFactory2 = new KeyOrTabOptions(28);
                // Unlike modes 0 and 2, the list here is stored directly in tertiary rather than
                // read from a State.
                List items = (List) third;
                int size2 = items.size();
                ListItemLambda keyLambda2 = new ListItemLambda(keyFactory2, items);
                ListItemLambda contentTypeLambda2 = new ListItemLambda(2, items);
                // The filter state becomes the chip's selected state, and secondary becomes the
                // pending state that the click action clears.
                FilterChipContent filterChipContent = new FilterChipContent(items, (MutableState) first, (MutableState) second, 0);
                ComposableLambdaImpl chipLambda = new ComposableLambdaImpl(-632812321, true, filterChipContent);
                ((LazyListScope) receiver).items(size2, keyLambda2, contentTypeLambda2, (Function4) chipLambda);
                return unit;
            case 2:
                LazyListScope listScope = (LazyListScope) receiver;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // The genre list is read from its State on each call, so a new list takes effect
                // the next time the column is filled.
                List genres = (List) ((State) first).getValue();
                KeyOrTabOptions keyFactory3 = new KeyOrTabOptions(29);
                int size3 = genres.size();
                KeyByIndex keyLambda3 = new KeyByIndex(keyFactory3, 8, genres);
                ListItemLambda contentTypeLambda3 = new ListItemLambda(3, genres);
                // In this mode the filter state is in secondary and the pending state in tertiary,
                // one slot later than in mode 1.
                FilterChipContent filterChipContent2 = new FilterChipContent(genres, (MutableState) second, (MutableState) third, 1);
                ComposableLambdaImpl chipLambda2 = new ComposableLambdaImpl(-632812321, true, filterChipContent2);
                listScope.items(size3, keyLambda3, contentTypeLambda3, (Function4) chipLambda2);
                return unit;
            default:
                LazyListScope columnScope = (LazyListScope) receiver;
                Intrinsics.checkNotNullParameter(columnScope, "$this$LazyColumn");
                HomeData home = (HomeData) first;
                // The continue-watching row is added only when that list has entries, and it
                // always comes before the category rows.
                if (!home.continueWatching.isEmpty()) {
                    ScreenContentLambda screenContentLambda = new ScreenContentLambda(home, 5, (Function1) third);
                    columnScope.item(null, null, (Function3) new ComposableLambdaImpl(-587404975, true, screenContentLambda));
                }
                // The four rows are added in the order of item() calls, which sets their order on
                // screen; all four share the same HomeData, click handler and callback.
                CategoryItemContent categoryItemContent = new CategoryItemContent(home, (Function1) third, (Function0) second, 0);
                columnScope.item(null, null, (Function3) new ComposableLambdaImpl(26093452, true, categoryItemContent));
                CategoryItemContent categoryItemContent2 = new CategoryItemContent(home, (Function1) third, (Function0) second, 1);
                columnScope.item(null, null, (Function3) new ComposableLambdaImpl(758508021, true, categoryItemContent2));
                CategoryItemContent categoryItemContent3 = new CategoryItemContent(home, (Function1) third, (Function0) second, 2);
                columnScope.item(null, null, (Function3) new ComposableLambdaImpl(-129529516, true, categoryItemContent3));
                CategoryItemContent categoryItemContent4 = new CategoryItemContent(home, (Function1) third, (Function0) second, 3);
                columnScope.item(null, null, (Function3) new ComposableLambdaImpl(-1017567053, true, categoryItemContent4));
                return unit;
        }
    }

    /**
     * Sets mode 2, which reads primary as a State of genres, secondary as filters and tertiary as
     * the pending state.
     */
    public FilterScreenContent(MutableState primary, MutableState secondary, MutableState tertiary) {
        this.mode = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Sets mode 1; the year list goes into tertiary, where mode 1 reads it.
     */
    public FilterScreenContent(MutableState primary, MutableState secondary, List items) {
        this.mode = 1;
        this.tertiary = items;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The click handler always goes into tertiary, which is where modes 0 and the home column read
     * it.
     */
    public FilterScreenContent(Object primary, Function1 onClick, Object secondary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.tertiary = onClick;
        this.secondary = secondary;
    }
}
