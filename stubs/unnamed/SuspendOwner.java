package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for the owner whose suspending call StateMachineContinuation re-enters, written as the
 * state machine the compiler makes: the first entry parks its continuation in waiting, and the
 * re-entered call returns the value it was resumed with. The two arguments are not read here.
 */
public class SuspendOwner {
    public Continuation waiting;

    public Object resume(long a, long b, ContinuationImpl completion) {
        StateMachineContinuation continuation;
        if (completion instanceof StateMachineContinuation
                && (((StateMachineContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            continuation = (StateMachineContinuation) completion;
            continuation.state -= Integer.MIN_VALUE;
        } else {
            continuation = new StateMachineContinuation(this, completion);
        }
        if (continuation.state == 0) {
            continuation.state = 1;
            waiting = continuation;
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Results.throwOnFailure(continuation.callback);
        return continuation.callback;
    }
}
