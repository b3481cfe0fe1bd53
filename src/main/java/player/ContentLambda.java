/*
 * Deferred composable call holding one value, one callback-like argument and a change mask. When
 * invoked, it renders a source player, a text label or an action button, chosen by kind.
 */
package player;

import com.fenbezo.kino.data.PlayerSource;

import modifier.UiModifier;
import runtime.ChangeFlags;
import runtime.UiComposer;
import screens.PlayerScreens;
import widgets.TextWidgets;

public final class ContentLambda implements functions.Func2 {
    public final Object callback;
    public final int flags;
    public final Object value;
    /**
     * 0 is the source player, 1 the label, and any other value the action button.
     */
    public final int kind;

    /**
     * The parameter order (flags, kind, value, callback) differs from the field order, so callers
     * must pass the value before the callback.
     */
    public ContentLambda(int flags, int kind, Object value, Object callback) {
        this.kind = kind;
        this.callback = callback;
        this.flags = flags;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is forced on before the update, so flags 2 become 3. The received Integer
                // is only checked for null.
                int changed = ChangeFlags.update(this.flags | 1);
                // In kinds 0 and 1 the callback slot actually holds a UiModifier. Only the default
                // kind casts it to a Func0.
                PlayerScreens.sourcePlayer((PlayerSource) this.value, (UiModifier) callback, composer, changed);
                return core.UnitValue.VALUE;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int changed = ChangeFlags.update(this.flags | 1);
                TextWidgets.label((String) this.value, (UiModifier) callback, composer, changed);
                return core.UnitValue.VALUE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int changed = ChangeFlags.update(this.flags | 1);
                TextWidgets.actionButton((String) this.value, (functions.Func0) callback, composer, changed);
                return core.UnitValue.VALUE;
            }
        }
    }
}
