/*
 * Implements one-argument lambdas whose behaviour depends on the index given at construction.
 * Indexes 0 and 1 fill a lazy vertical grid from a list held in a state object, handing the grid
 * the list size, a key lambda, a type lambda and tracked item content; any other index hides the
 * soft keyboard when a controller is present and then calls the focus handler.
 */
package app.movie.tasks;

import checks.Nulls;

import common.TypeByIndex;

import composable.TrackedLambda;

import focus.FocusHandler;

import functions.OneArgFunction;

import lambdas.KeyByIndex;

import lazy.GridScope;

import platform.KeyboardController;
import platform.SoftKeyboard;

import runtime.StateHolder;

import text.KeyboardActionContext;

import units.UnitValue;

import java.util.List;

// One-argument lambdas: grid contents for the movie lists, or the keyboard action that hides the keyboard.
public final class LazyGridLambda implements OneArgFunction {
    /**
     * The two object arguments change role with the index: a state holder and an item-content
     * function for 0 and 1, otherwise a keyboard controller, which may be null, and a focus
     * handler; a wrong type fails with ClassCastException on invoke.
     */
    public LazyGridLambda(Object p1, int i, Object p3) {
        this.index = i;
        this.itemsState = p1;
        this.itemContent = p3;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.index) {
            case 0: {
                GridScope receiver = (GridScope) p1;
                Nulls.checkParameter(receiver, "$this$LazyVerticalGrid");
                // The list is read once per call, so the size, keys, types and content all see the
                // same list even if the state changes later.
                List movies = (List) ((StateHolder) this.itemsState).getValue();
                KeyFunction keyFunction = new KeyFunction(1);
                int size = movies.size();
                KeyByIndex keyLambda = new KeyByIndex(keyFunction, 11, movies);
                TypeByIndex typeLambda = new TypeByIndex(6, movies);
                MovieItemContent content = new MovieItemContent(movies, (OneArgFunction) this.itemContent, 1);
                receiver.items(size, keyLambda, typeLambda, new TrackedLambda(699646206, content, true));
                return UnitValue.INSTANCE;
            }
            case 1: {
                GridScope receiver2 = (GridScope) p1;
                Nulls.checkParameter(receiver2, "$this$LazyVerticalGrid");
                List movies2 = (List) ((StateHolder) this.itemsState).getValue();
                // Differs from index 0 only in the kind numbers passed to KeyFunction, KeyByIndex,
                // TypeByIndex and MovieItemContent.
                KeyFunction keyFunction2 = new KeyFunction(3);
                int size2 = movies2.size();
                KeyByIndex keyLambda2 = new KeyByIndex(keyFunction2, 12, movies2);
                TypeByIndex typeLambda2 = new TypeByIndex(7, movies2);
                MovieItemContent content2 = new MovieItemContent(movies2, (OneArgFunction) this.itemContent, 2);
                receiver2.items(size2, keyLambda2, typeLambda2, new TrackedLambda(699646206, content2, true));
                return UnitValue.INSTANCE;
            }
            // Index 2 and every other value land here.
            default: {
                Nulls.checkParameter((KeyboardActionContext) p1, "$this$KeyboardActions");
                KeyboardController keyboardController = (KeyboardController) this.itemsState;
                if (keyboardController != null) {
                    ((SoftKeyboard) keyboardController).hide();
                }
                ((androidx.compose.ui.focus.b_2) (FocusHandler) this.itemContent).a(8, true, true);
                return UnitValue.INSTANCE;
            }
        }
    }

    public final int index;
    public final Object itemsState;
    public final Object itemContent;
}
