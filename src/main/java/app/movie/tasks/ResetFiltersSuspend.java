/*
 * A coroutine body that resets a paged list. It stores the shared EmptyList in itemsState and sets
 * page and totalPages to 1. invoke builds a fresh instance through create and runs invokeSuspend
 * with Unit. The body has no suspension point, so it finishes on its first run.
 */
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
    /**
     * Holds the loaded items; after a reset it is the EmptyList singleton, so every reset stores
     * the same instance.
     */
    public final MutableState itemsState;
    public final MutableIntState page;
    public final MutableIntState totalPages;

    public ResetFiltersSuspend(MutableState itemsState, MutableIntState page, MutableIntState totalPages, Continuation continuation) {
        super(2, continuation);
        this.itemsState = itemsState;
        this.page = page;
        this.totalPages = totalPages;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not kept; the copy gets only the three states and the new
        // continuation.
        return new ResetFiltersSuspend(this.itemsState, this.page, this.totalPages, continuation);
    }

    @Override // Function2.invoke
    public final Object invoke(Object scope, Object continuation) {
        // The first argument must be a CoroutineScope, or the cast fails before any state changes.
        return ((ResetFiltersSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // A failed result is rethrown here, so nothing is reset in that case.
        ResultKt.throwOnFailure(state);
        EmptyList emptyList = EmptyList.INSTANCE;
        // The item list is emptied first, then the page and the page count go back to 1, in one step.
        this.itemsState.setValue(emptyList);
        this.page.setIntValue(1);
        this.totalPages.setIntValue(1);
        return Unit.INSTANCE;
    }
}
