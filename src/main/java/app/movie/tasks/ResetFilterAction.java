package app.movie.tasks;

import N.b0_2;

public final class ResetFilterAction implements F3.a {
    public final int mode;
    public final b0_2 filtersState;
    public final b0_2 pendingState;

    public ResetFilterAction(int mode, b0_2 filtersState, b0_2 pendingState) {
        this.mode = mode;
        this.filtersState = filtersState;
        this.pendingState = pendingState;
    }

    @Override // F3.a
    public final Object c() {
        switch (this.mode) {
            case 0:
                b0_2 filters = this.filtersState;
                // Mask 23 keeps type, genreId, genreName and sort, so only year becomes null.
                filters.setValue(FilterState.copy((FilterState) filters.getValue(), null, null, null, null, null, 23));
                // Clearing the pending state closes the picker after the choice is applied.
                this.pendingState.setValue(null);
                return t3.w_2.a;
            default:
                b0_2 filters2 = this.filtersState;
                // Mask 25 keeps type, year and sort; genreId becomes null and genreName is set to
                // the default label.
                filters2.setValue(FilterState.copy((FilterState) filters2.getValue(), null, null, "\u041b\u044e\u0431\u043e\u0439 \u0436\u0430\u043d\u0440", null, null, 25));
                this.pendingState.setValue(null);
                return t3.w_2.a;
        }
    }
}
