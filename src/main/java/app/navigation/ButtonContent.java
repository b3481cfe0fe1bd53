package app.navigation;

import K.S_2;
import K.d1_2;
import K.e1_2;
import K.f1_2;

import app.ui.AppColors;

import g1.V_2;

import t3.w_2;

import v.Q_2;

/**
 * Composable content for buttons; variant 0 is the filled button (icon, spacer, label) and any
 * other value is the outlined label in the accent color.
 */
public final class ButtonContent implements F3.f_2 {
    public static final ButtonContent FILLED = new ButtonContent(0);
    public static final ButtonContent OUTLINED = new ButtonContent(1);
    public final int variant;

    public ButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                Q_2 scope = (Q_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                G3.k_2.f(scope, "$this$Button");
                // When only the lowest two change bits say nothing changed and the composer can
                // skip, composition is skipped.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    S_2.a(V_2.I(), null, null, 0L, composer, 48, 12);
                    // An 8-unit spacer between the icon and the label.
                    v.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(Z.l_2.a, 8));
                    f1_2 typographyLocal = f1_2.a;
                    d1_2.b("\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((e1_2) composer.k(typographyLocal)).h, composer, 6, 0, 65534);
                }
                return w_2.a;
            default:
                Q_2 scope2 = (Q_2) obj;
                N.p_2 composer2 = (N.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                G3.k_2.f(scope2, "$this$OutlinedButton");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    f1_2 typographyLocal2 = f1_2.a;
                    d1_2.b("\u041f\u043e\u0434\u0440\u043e\u0431\u043d\u0435\u0435", null, AppColors.accent, 0, null, null, null, 0L, null, null, 0, 0, false, 0, 0, null, ((e1_2) composer2.k(typographyLocal2)).h, composer2, 6, 0, 65530);
                }
                return w_2.a;
        }
    }
}
