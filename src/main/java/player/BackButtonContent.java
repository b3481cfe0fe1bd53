/*
 * Composable body for a back button. It either skips drawing when the composer allows it, or draws
 * the back icon with a fixed label and the palette's icon tint.
 */
package player;

import material.IconView;

import runtime.UiComposer;

public final class BackButtonContent implements functions.Func2 {
    public static final BackButtonContent INSTANCE = new BackButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Drawing is skipped only when the low two bits of the change mask equal 2 and the
        // composer is skippable. For example, mask 6 gives 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkippable()) {
            composer.skipRest();
        } else {
            IconView.draw(icons.IconSet.back(), "\u041d\u0430\u0437\u0430\u0434", null, theme.Palette.iconTint, composer, 48, 4);
        }
        return core.UnitValue.VALUE;
    }
}
