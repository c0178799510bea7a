/*
 * Saves the owner, the step state, the resume value and the label between suspensions of
 * StepFunctions.runStep. On resume, it re-enters runStep with this continuation and null for every
 * other argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public FontCallback owner;
    public StepState state;
    public Object result;
    public int label;

    public StepContinuation(Continuation completion) {
        super(completion);
    }

    // Flags the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return StepFunctions.runStep(null, null, null, null, this);
    }
}
