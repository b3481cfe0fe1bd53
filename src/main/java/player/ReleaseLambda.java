/*
 * Zero-argument callback that writes its fixed int into an IntState each time it runs. For
 * example, ReleaseLambda(3, s) sets s to 3 on every call.
 */
package player;

import runtime.IntState;

public final class ReleaseLambda implements functions.Func0 {
    public final int value;
    public final IntState controller;

    public ReleaseLambda(int value, IntState controller) {
        this.value = value;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        this.controller.set(this.value);
        return core.UnitValue.VALUE;
    }
}
