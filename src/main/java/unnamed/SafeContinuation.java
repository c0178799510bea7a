/*
 * Wraps a delegate continuation so that a resume value is either kept or forwarded at most once.
 * The state lives in one volatile slot that changes only through compare-and-set on resultUpdater.
 * The slot starts at COROUTINE_SUSPENDED, so the first resumeWith moves it to RESUMED and hands
 * the value to the delegate, and any later resume throws. If the slot holds UNDECIDED, the value
 * is stored in it instead of being forwarded. Context and caller frame both come from the
 * delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {

    /**
     * Holds the UNDECIDED, COROUTINE_SUSPENDED or RESUMED marker, or a stored resume value; after
     * construction it is written only through resultUpdater.
     */
    private volatile Object result;

    public final Continuation delegate;
    public static final AtomicReferenceFieldUpdater resultUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons initial = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = initial;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // A delegate that is not itself a stack frame gives no caller frame.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    // Stores the value while still undecided; once suspended, resumes the delegate exactly once.
    @Override
    public final void resumeWith(Object value) {
        // The outer loop re-reads the slot whenever another thread changed it between the read and
        // the compare-and-set, so the decision is always made on the latest marker.
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = resultUpdater;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (current == suspended) {
                    AtomicReferenceFieldUpdater updater = resultUpdater;
                    CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                    do {
                        if (updater.compareAndSet(this, suspended, resumed)) {
                            this.delegate.resumeWith(value);
                            return;
                        }
                    } while (updater.get(this) == suspended);
                    continue;
                }
                // Any other content, RESUMED or a value stored earlier, means a result was already
                // taken.
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
