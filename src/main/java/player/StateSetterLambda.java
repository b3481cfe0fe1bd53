/*
 * One-argument callback over a MutableValue, with kind choosing the input it handles. Kind 0
 * returns a StateDisposable for a disposable effect. Kinds 1 and 2 store a focus flag. Any other
 * kind stores the given String.
 */
package player;

import runtime.EffectScope;
import runtime.MutableValue;

import checks.NullChecks;
import effects.StateDisposable;
import focus.FocusInfo;

public final class StateSetterLambda implements functions.Func1 {
    public final MutableValue state;
    public final int kind;

    public StateSetterLambda(MutableValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                EffectScope scope = (EffectScope) obj;
                NullChecks.checkParameter(scope, "$this$DisposableEffect");
                // The state is passed to StateDisposable with selector 6, and nothing is written
                // to it here.
                return new StateDisposable(6, this.state);
            }
            case 1: {
                FocusInfo focusInfo = (FocusInfo) obj;
                NullChecks.checkParameter(focusInfo, "it");
                // Kinds 1 and 2 are identical: each copies the current focus into the state.
                this.state.setValue(focusInfo.isFocused());
                return core.UnitValue.VALUE;
            }
            case 2: {
                FocusInfo focusInfo = (FocusInfo) obj;
                NullChecks.checkParameter(focusInfo, "it");
                this.state.setValue(focusInfo.isFocused());
                return core.UnitValue.VALUE;
            }
            default: {
                String str = (String) obj;
                NullChecks.checkParameter(str, "it");
                // A null String fails the parameter check before the state is written.
                this.state.setValue(str);
                return core.UnitValue.VALUE;
            }
        }
    }
}
