/*
 * Deferred composable call that renders one playback item from a stored id, key, label and
 * callback. It forwards its stored change mask with bit 1 set through ChangeFlags.update.
 */
package player;

import runtime.ChangeFlags;
import runtime.UiComposer;
import screens.PlayerScreens;

public final class PlaybackCallLambda implements functions.Func2 {
    public final long id;
    public final String key;
    public final String label;
    public final functions.Func0 callback;
    public final int flags;

    public PlaybackCallLambda(long id, String key, String label, functions.Func0 callback, int flags) {
        this.id = id;
        this.key = key;
        this.label = label;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The received Integer is only checked for null. The mask comes from the stored flags,
        // e.g. 6 becomes 7.
        int changed = ChangeFlags.update(this.flags | 1);
        PlayerScreens.playbackItem(this.id, this.key, this.label, this.callback, composer, changed);
        return core.UnitValue.VALUE;
    }
}
