package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Stand-in for the suspending step StepContinuation re-enters, written as the state machine the
 * compiler makes: the first entry saves its owner and state and parks in the state, and the
 * re-entered call records the value it was resumed with in that state and returns it. The last
 * two arguments are not read here.
 */
public final class StepFunctions {
    public static Object runStep(FontCallback owner, StepState state, Object first, Object second,
            Continuation completion) {
        StepContinuation continuation;
        if (completion instanceof StepContinuation
                && (((StepContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (StepContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new StepContinuation(completion);
        }
        if (continuation.label == 0) {
            continuation.owner = owner;
            continuation.state = state;
            continuation.label = 1;
            state.waiting = continuation;
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Results.throwOnFailure(continuation.result);
        continuation.state.value = continuation.result;
        return continuation.result;
    }
}
