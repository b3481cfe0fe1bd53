package app.movie.tasks;

import N.b0_2;

public final class SelectYearAction implements F3.a {
    public final int year;
    public final b0_2 filtersState;
    public final b0_2 pendingState;

    public SelectYearAction(int year, b0_2 filtersState, b0_2 pendingState) {
        this.year = year;
        this.filtersState = filtersState;
        this.pendingState = pendingState;
    }

    @Override // F3.a
    public final Object c() {
        b0_2 filters = this.filtersState;
        // Mask 23 keeps every field except year, which becomes the chosen value.
        filters.setValue(FilterState.copy((FilterState) filters.getValue(), null, null, null, Integer.valueOf(this.year), null, 23));
        this.pendingState.setValue(null);
        return t3.w_2.a;
    }
}
