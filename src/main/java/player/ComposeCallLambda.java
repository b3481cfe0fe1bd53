/*
 * Deferred composable call that stores three untyped arguments and a change mask. When the
 * composer invokes it with a composer and an Integer, it forwards the stored values to one of five
 * screen or widget functions. The kind field picks which one, and ChangeFlags.update adjusts the
 * stored mask before each call.
 */
package player;

import com.fenbezo.kino.data.Movie;
import com.fenbezo.kino.data.PlayerSource;

import modifier.UiModifier;
import runtime.ChangeFlags;
import runtime.UiComposer;
import screens.PlayerScreens;
import widgets.ActionPanel;
import widgets.TextWidgets;

public final class ComposeCallLambda implements functions.Func2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Change mask captured with the arguments. invoke passes this value, not the Integer it
     * receives, on to the target.
     */
    public final int flags;
    /**
     * Selects the target: 0 is the web player, 1 movie details, 2 the prompt, 3 the choice dialog,
     * and any other value the action panel.
     */
    public final int kind;

    /**
     * The three Object slots have no fixed type. Their cast depends on kind, so pairing a kind
     * with the wrong argument types fails with ClassCastException only when invoke runs.
     */
    public ComposeCallLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        switch (this.kind) {
            case 0: {
                ((Integer) obj2).getClass();
                // Bit 1 is forced on before the update, so stored flags 4 become 5 and flags 5
                // stay 5. The Integer received is only checked for null, not used.
                int changed = ChangeFlags.update(this.flags | 1);
                PlayerScreens.webPlayer((PlayerSource) this.first, (functions.Func2) this.second, (UiModifier) this.third, composer, changed);
                return core.UnitValue.VALUE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                int changed = ChangeFlags.update(this.flags | 1);
                PlayerScreens.movieDetails((Movie) this.first, (functions.Func1) this.second, (functions.Func1) this.third, composer, changed);
                return core.UnitValue.VALUE;
            }
            case 2: {
                ((Integer) obj2).getClass();
                int changed = ChangeFlags.update(this.flags | 1);
                TextWidgets.prompt((String) this.first, (functions.Func0) this.second, (UiModifier) this.third, composer, changed);
                return core.UnitValue.VALUE;
            }
            case 3: {
                ((Integer) obj2).getClass();
                int changed = ChangeFlags.update(this.flags | 1);
                // In this case first holds the callback, and second and third hold the dialog's
                // Integer and String arguments, in a different order from the other cases.
                Integer num = (Integer) this.second;
                String str = (String) this.third;
                ui.UiHost.choiceDialog((functions.Func1) this.first, num, str, composer, changed);
                return core.UnitValue.VALUE;
            }
            default: {
                ((Integer) obj2).intValue();
                int changed = ChangeFlags.update(this.flags | 1);
                ActionPanel.panel((functions.Func1) this.first, (functions.Func0) this.second, (functions.Func0) this.third, composer, changed);
                return core.UnitValue.VALUE;
            }
        }
    }
}
