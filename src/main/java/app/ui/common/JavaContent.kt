package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

// Bridges between Kotlin composables and the Java content lambdas, which are FunctionN
// objects taking the Composer and the changed flags as their last two arguments.

/**
 * This object as the function type [T], unchecked: an `as` to a function type would also check the
 * arity, which a ComposableLambda (a Function2 first) fails for every other arity.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.asFunction(): T = this as T

/** Draws a content lambda of no receiver, (Composer, changed). */
@Composable
internal fun ShowContent(content: Any) {
    content.asFunction<(Composer, Int) -> Any?>()(currentComposer, 0)
}

/** Draws a content lambda of one receiver, (scope, Composer, changed). */
@Composable
internal fun ShowScoped(content: Any, scope: Any?) {
    content.asFunction<(Any?, Composer, Int) -> Any?>()(scope, currentComposer, 0)
}

/** A composable lambda as the (Composer, changed) function a Java caller invokes. */
internal fun contentFunction(body: @Composable () -> Unit): (Composer, Int) -> Any? = body.asFunction()

/** A composable item lambda as the (scope, index, Composer, changed) function a lazy layout invokes. */
internal fun itemFunction(body: @Composable Any?.(Int) -> Unit): (Any?, Int, Composer, Int) -> Any? = body.asFunction()
