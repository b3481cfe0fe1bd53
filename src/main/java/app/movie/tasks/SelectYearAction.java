/*
 * A click action for a year chip. It replaces the FilterState with a copy in which only year
 * changes, using mask 23 to keep type, genre id, genre name and sort, then sets pendingState to
 * null. FilterChipContent mode 0 creates one per year and remembers it.
 */
package app.movie.tasks;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectYearAction implements Function0 {
    public final int year;
    public final MutableState filtersState;
    public final MutableState pendingState;

    public SelectYearAction(int year, MutableState filtersState, MutableState pendingState) {
        this.year = year;
        this.filtersState = filtersState;
        this.pendingState = pendingState;
    }

    @Override // Function0.invoke
    public final Object invoke() {
        MutableState filters = this.filtersState;
        // For example, year 2020 with a current year of null gives a state whose year is 2020 and
        // whose other fields are unchanged.
        filters.setValue(FilterState.copy((FilterState) filters.getValue(), null, null, null, Integer.valueOf(this.year), null, 23));
        this.pendingState.setValue(null);
        return Unit.INSTANCE;
    }
}
