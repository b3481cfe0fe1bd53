/*
 * Callback receiving a sniffed media URL and an autoplay flag. It records them and switches the
 * player mode from SNIFFING to PLAYING. Calls that arrive in any other mode are ignored.
 */
package player;

import runtime.MutableValue;

import checks.NullChecks;

public final class SniffResultLambda implements functions.Func2 {
    public final MutableValue state;
    public final MutableValue urlState;
    public final MutableValue autoPlayState;

    public SniffResultLambda(MutableValue state, MutableValue urlState, MutableValue autoPlayState) {
        this.state = state;
        this.urlState = urlState;
        this.autoPlayState = autoPlayState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Boolean autoPlay = (Boolean) obj2;
        // getClass throws on null, so a missing autoplay value fails before any state changes.
        autoPlay.getClass();
        NullChecks.checkParameter(str, "url");
        // only the first sniffed url switches the player from sniffing to playing
        if (((PlayerMode) this.state.getValue()) == PlayerMode.SNIFFING) {
            this.urlState.setValue(str);
            this.autoPlayState.setValue(autoPlay);
            // The URL and autoplay flag are written before the mode changes, so anything reacting
            // to PLAYING finds them already set.
            this.state.setValue(PlayerMode.PLAYING);
        }
        return core.UnitValue.VALUE;
    }
}
