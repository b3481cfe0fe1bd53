/*
 * Composable content that prints the stored int as text through Texts.text. FilterChipContent uses
 * it as the label of a year chip. It skips its group only when the low two bits of the change mask
 * equal 2 and the composer is skipping.
 */
package app.movie.tasks;

import material.Texts;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class YearLabelContent implements Function2 {
    public final int value;

    public YearLabelContent(int value) {
        this.value = value;
    }

    @Override // Function2.invoke
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, a mask of 2 can skip, while 3 (or 0) always redraws, because 3 & 3 = 3 and
        // 0 & 3 = 0 are not 2.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // A year of 2021 becomes the label "2021".
            String label = String.valueOf(this.value);
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
