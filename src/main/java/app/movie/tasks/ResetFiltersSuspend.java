package app.movie.tasks;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFiltersSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState itemsState;
    public final MutableIntState loadingFlag;
    public final MutableIntState refreshingFlag;

    public ResetFiltersSuspend(MutableState itemsState, MutableIntState loadingFlag, MutableIntState refreshingFlag, Continuation continuation) {
        super(2, continuation);
        this.itemsState = itemsState;
        this.loadingFlag = loadingFlag;
        this.refreshingFlag = refreshingFlag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetFiltersSuspend(this.itemsState, this.loadingFlag, this.refreshingFlag, continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetFiltersSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        EmptyList emptyList = EmptyList.INSTANCE;
        // The item list is emptied first, then both flags are passed 1, all in one step.
        this.itemsState.setValue(emptyList);
        this.loadingFlag.setIntValue(1);
        this.refreshingFlag.setIntValue(1);
        return Unit.INSTANCE;
    }
}
