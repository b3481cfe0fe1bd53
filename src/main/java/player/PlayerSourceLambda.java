/*
 * Deferred composable call with two forms, chosen by which constructor built it. Kind 0 holds a
 * String source and renders a source link. Kind 1 holds a PlayerSource and renders the player
 * screen. Both forward title, url, modifier and the stored change mask with bit 1 set.
 */
package player;

import com.fenbezo.kino.data.PlayerSource;

import modifier.UiModifier;
import runtime.ChangeFlags;
import runtime.UiComposer;
import screens.PlayerScreens;

public final class PlayerSourceLambda implements functions.Func2 {
    public final Object source;
    public final String title;
    public final String url;
    public final UiModifier modifier;
    public final int flags;
    /**
     * Set only by the constructors: 1 for the PlayerSource form, 0 for the String form.
     */
    public final int kind;

    /**
     * Builds the kind-1 form, so invoke casts source to PlayerSource.
     */
    public PlayerSourceLambda(PlayerSource playerSource, String title, String url, UiModifier modifier, int flags) {
        this.kind = 1;
        this.source = playerSource;
        this.title = title;
        this.url = url;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 renders a text source, any other kind a PlayerSource
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int changed = ChangeFlags.update(this.flags | 1);
                // The argument order differs from the player screen call: title and url come
                // before the source String here.
                PlayerScreens.sourceLink(this.title, this.url, (String) this.source, this.modifier, composer, changed);
                return core.UnitValue.VALUE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int changed = ChangeFlags.update(this.flags | 1);
                PlayerScreens.playerScreen((PlayerSource) this.source, this.title, this.url, this.modifier, composer, changed);
                return core.UnitValue.VALUE;
            }
        }
    }

    /**
     * Builds the kind-0 form. The same source field then holds a String, which case 0 casts back.
     */
    public PlayerSourceLambda(String title, String url, String source, UiModifier modifier, int flags) {
        this.kind = 0;
        this.title = title;
        this.url = url;
        this.source = source;
        this.modifier = modifier;
        this.flags = flags;
    }
}
