package app.movie.tasks;

import K.d1_2;

public final class YearLabelContent implements F3.e_2 {
    public final int value;

    public YearLabelContent(int value) {
        this.value = value;
    }

    @Override // F3.e_2
    public final Object j(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        // If the mask is exactly 2 and skipping is allowed, the label is skipped; otherwise the
        // year is drawn as plain text.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
            String label = String.valueOf(this.value);
            d1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.P();
        }
        return t3.w_2.a;
    }
}
