package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Keeps the result it is resumed with in the raw form Java sees: the value, or the failure. */
final class RawResult implements Continuation<Object> {
    Object value;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        value = result;
    }
}
