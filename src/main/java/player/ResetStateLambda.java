/*
 * Zero-argument action over one MutableState, with kind choosing what it does. It can show the
 * stored player view's controls, set a player mode or filter kind, reset filter values, clear the
 * state to null or the empty string, or, for kind 9, return the stored String.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.media3.ui.PlayerView;

import androidx.compose.runtime.MutableState;

import app.movie.tasks.FilterKind;
import app.movie.tasks.FilterState;

public final class ResetStateLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public ResetStateLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /** This lambda as the () -> Unit that Kotlin callers pass on (every kind but 9 returns Unit). */
    public final Function0<Unit> action() {
        return this;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PlayerView playerView = (PlayerView) this.state.getValue();
                // The state may still be empty before a view is created, so null is skipped.
                if (playerView != null) {
                    playerView.showController();
                }
                return Unit.INSTANCE;
            }
            case 1:
                this.state.setValue(PlayerMode.WEB);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(FilterKind.Genre);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(FilterKind.Year);
                return Unit.INSTANCE;
            case 4: {
                MutableState filterState = this.state;
                // Mask 17 keeps type and sort and resets genre and year, which keeps the filter type
                // but clears its values.
                filterState.setValue(FilterState.copy((FilterState) filterState.getValue(), null, null, "\u041b\u044e\u0431\u043e\u0439 \u0436\u0430\u043d\u0440", null, null, 17));
                return Unit.INSTANCE;
            }
            // Kinds 5 to 8 behave the same: each sets its state to null.
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                // This is the only kind that returns something other than Unit. Its result is the
                // current value cast to String.
                return (String) this.state.getValue();
            default:
                // Any kind outside 0 to 9 sets the empty string.
                this.state.setValue("");
                return Unit.INSTANCE;
        }
    }
}
