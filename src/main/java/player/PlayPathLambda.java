/*
 * Deferred composable call that passes a stored URL, an autoplay flag, a callback and a modifier
 * to the direct player screen. The stored change mask gets bit 1 set before it is handed on.
 */
package player;

import modifier.UiModifier;
import runtime.ChangeFlags;
import runtime.UiComposer;
import screens.PlayerScreens;

public final class PlayPathLambda implements functions.Func2 {
    public final String url;
    public final boolean autoPlay;
    public final functions.Func0 callback;
    public final UiModifier state;
    public final int flags;

    public PlayPathLambda(int flags, functions.Func0 callback, UiModifier state, String url, boolean autoPlay) {
        this.url = url;
        this.autoPlay = autoPlay;
        this.callback = callback;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // For example, stored flags 0 become 1 before ChangeFlags.update. The received Integer is
        // only checked for null.
        int changed = ChangeFlags.update(this.flags | 1);
        PlayerScreens.directPlayer(this.url, this.autoPlay, this.callback, this.state, composer, changed);
        return core.UnitValue.VALUE;
    }
}
