/*
 * A click action that clears part of the filter and then the pending state. Mode 0 clears only the
 * year. Any other mode clears genreId and sets genreName to a fixed label string, keeping type,
 * year and sort. Both modes write the new FilterState before setting pendingState to null.
 */
package app.movie.tasks;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFilterAction implements Function0 {
    public final int mode;
    public final MutableState filtersState;
    public final MutableState pendingState;

    public ResetFilterAction(int mode, MutableState filtersState, MutableState pendingState) {
        this.mode = mode;
        this.filtersState = filtersState;
        this.pendingState = pendingState;
    }

    @Override // Function0.invoke
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState filters = this.filtersState;
                // With mask 23 every field except year is kept, and year is given null, so only
                // the year filter is cleared.
                filters.setValue(FilterState.copy((FilterState) filters.getValue(), null, null, null, null, null, 23));
                // The pending value is cleared only after the filter has been replaced.
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
            default:
                MutableState filters2 = this.filtersState;
                // With mask 25, type, year and sort are kept, genreId becomes null, and genreName
                // becomes the fixed label instead of null, because genreName may not be null.
                filters2.setValue(FilterState.copy((FilterState) filters2.getValue(), null, null, "\u041b\u044e\u0431\u043e\u0439 \u0436\u0430\u043d\u0440", null, null, 25));
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
