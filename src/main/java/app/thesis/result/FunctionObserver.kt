/*
 * Adapts a function into a LiveData Observer: onChanged passes each value to the wrapped function,
 * cast to ThesisOutlineResultCallback when mode is 0 and to FileLibraryDataCallback otherwise.
 * Through FunctionAdapter, getFunctionDelegate exposes that same function, and hashCode and equals
 * are both based on it. This means a new wrapper around the same function matches an observer
 * already registered.
 */
package app.thesis.result

import androidx.lifecycle.Observer
import callback.FileLibraryDataCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards changes to a function and compares equal by that function.
 */
class FunctionObserver(private val function: (Any?) -> Any?, private val mode: Int) :
    Observer<Any?>, FunctionAdapter {
    /**
     * The cast is chosen by mode alone, so a function that is not of the matching type throws
     * ClassCastException here.
     */
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> (function as ThesisOutlineResultCallback).invoke(value)
            else -> (function as FileLibraryDataCallback).invoke(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        when (mode) {
            0 -> function as ThesisOutlineResultCallback
            else -> function as FileLibraryDataCallback
        }

    override fun hashCode(): Int {
        return when (mode) {
            0 -> (function as ThesisOutlineResultCallback).hashCode()
            else -> (function as FileLibraryDataCallback).hashCode()
        }
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal; mode
     * only changes the cast, not the rule.
     */
    override fun equals(other: Any?): Boolean {
        return when (mode) {
            0 -> other is Observer<*> && other is FunctionAdapter &&
                    (function as ThesisOutlineResultCallback) == other.functionDelegate

            else -> other is Observer<*> && other is FunctionAdapter &&
                    (function as FileLibraryDataCallback) == other.functionDelegate
        }
    }
}
