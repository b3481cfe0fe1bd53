package app.movie.tasks;

import N.b0_2;
import N.f0_2;

public final class ResetFiltersSuspend extends z3.i_2 implements F3.e_2 {
    public final b0_2 itemsState;
    public final f0_2 loadingFlag;
    public final f0_2 refreshingFlag;

    public ResetFiltersSuspend(b0_2 itemsState, f0_2 loadingFlag, f0_2 refreshingFlag, x3.d_2 continuation) {
        super(2, continuation);
        this.itemsState = itemsState;
        this.loadingFlag = loadingFlag;
        this.refreshingFlag = refreshingFlag;
    }

    @Override
    public final x3.d_2 l(Object value, x3.d_2 continuation) {
        return new ResetFiltersSuspend(this.itemsState, this.loadingFlag, this.refreshingFlag, continuation);
    }

    @Override // F3.e_2
    public final Object j(Object scope, Object continuation) {
        return ((ResetFiltersSuspend) l((P3.B_2) scope, (x3.d_2) continuation)).o(t3.w_2.a);
    }

    @Override
    public final Object o(Object state) {
        t3.a.e(state);
        u3.t emptyList = u3.t.j;
        // The item list is emptied first, then both flags are passed 1, all in one step.
        this.itemsState.setValue(emptyList);
        this.loadingFlag.k(1);
        this.refreshingFlag.k(1);
        return t3.w_2.a;
    }
}
