/*
 * A restartable wrapper. j calls MovieCardKt.MovieDetails again with the stored id, onClick and
 * onRetry, and with the stored flags, after setting bit 1, passed through N.d_2.a0. Both mode
 * branches make the same call, and the incoming change value is only unboxed.
 */
package app.movie.tasks;

import app.moviedetail.MovieCardKt;

public final class FilterSectionContent implements F3.e_2 {
    public final int mode;
    /**
     * Passed as the movie id on each call.
     */
    public final long id;
    public final F3.c_2 onClick;
    public final F3.a onRetry;
    public final int flags;

    public FilterSectionContent(long id, F3.c_2 onClick, F3.a onRetry, int flags, int mode) {
        this.mode = mode;
        this.id = id;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override // F3.e_2
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                N.p_2 composer = (N.p_2) composerArg;
                ((Number) changedArg).intValue();
                // Bit 1 is always set before the call; for example, stored flags of 6 become 7.
                int changed = N.d_2.a0(this.flags | 1);
                long movieId = this.id;
                F3.a retry = this.onRetry;
                MovieCardKt.MovieDetails(movieId, this.onClick, retry, composer, changed);
                return t3.w_2.a;
            default:
                N.p_2 composer2 = (N.p_2) composerArg;
                ((Number) changedArg).intValue();
                int changed2 = N.d_2.a0(this.flags | 1);
                long movieId2 = this.id;
                F3.a retry2 = this.onRetry;
                MovieCardKt.MovieDetails(movieId2, this.onClick, retry2, composer2, changed2);
                return t3.w_2.a;
        }
    }
}
