/*
 * Continuation base whose context is always the empty coroutine context: construction rejects a
 * parent continuation with any other context, and getContext ignores the parent's.
 */
package app.coroutine;

import app.coroutinecore.Continuation;
import app.coroutinecore.CoroutineContext;
import app.coroutinecore.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(Continuation continuation) {
        super(continuation);
        // Identity comparison against the singleton; a null continuation passes.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
