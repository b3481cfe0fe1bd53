/*
 * A restartable wrapper that calls MovieCardKt.Label with the stored text and id, and with the
 * stored flags, after setting bit 1, passed through N.d_2.a0. The incoming change value is only
 * unboxed.
 */
package app.movie.tasks;

import app.moviedetail.MovieCardKt;

public final class TextContent implements F3.e_2 {
    public final String text;
    public final long id;
    public final int flags;

    public TextContent(String text, long id, int flags) {
        this.text = text;
        this.id = id;
        this.flags = flags;
    }

    @Override // F3.e_2
    public final Object j(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is set on every call; for example, flags of 0 become 1.
        int changed = N.d_2.a0(this.flags | 1);
        String label = this.text;
        MovieCardKt.Label(label, this.id, composer, changed);
        return t3.w_2.a;
    }
}
