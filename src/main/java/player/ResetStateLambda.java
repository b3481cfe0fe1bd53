package player;

import playerui.PlayerViewWidget;

import runtime.MutableValue;

import app.movie.tasks.FilterKind;
import app.movie.tasks.FilterState;

/**
 * Resets one state by kind. Kind 9 alone returns the string held instead of Unit.
 */
public final class ResetStateLambda implements functions.Func0 {
    public final int kind;
    public final MutableValue state;

    public ResetStateLambda(MutableValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 does nothing until a player view has been stored.
                PlayerViewWidget playerView = (PlayerViewWidget) this.state.getValue();
                if (playerView != null) {
                    playerView.showController(playerView.shouldKeepController());
                }
                return core.UnitValue.VALUE;
            }
            case 1:
                this.state.setValue(PlayerMode.FALLBACK);
                return core.UnitValue.VALUE;
            case 2:
                this.state.setValue(FilterKind.Genre);
                return core.UnitValue.VALUE;
            case 3:
                this.state.setValue(FilterKind.Year);
                return core.UnitValue.VALUE;
            case 4: {
                MutableValue filterState = this.state;
                // Mask 31 resets all five fields to their defaults, which keeps the filter type
                // but clears its values.
                filterState.setValue(FilterState.copy$default((FilterState) filterState.getValue(), null, null, null, null, null, 31));
                return core.UnitValue.VALUE;
            }
            case 5:
                // Kinds 5 to 8 all clear to null. They stay separate per call site.
                this.state.setValue(null);
                return core.UnitValue.VALUE;
            case 6:
                this.state.setValue(null);
                return core.UnitValue.VALUE;
            case 7:
                this.state.setValue(null);
                return core.UnitValue.VALUE;
            case 8:
                this.state.setValue(null);
                return core.UnitValue.VALUE;
            case 9:
                return (String) this.state.getValue();
            default:
                // Any kind above 9 resets to an empty string, not null.
                this.state.setValue("");
                return core.UnitValue.VALUE;
        }
    }
}
