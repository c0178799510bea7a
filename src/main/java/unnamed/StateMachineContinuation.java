/*
 * Saves the progress of a suspending call on SuspendOwner between suspensions: the label in state,
 * a long result and the resume value in callback. On resume, invokeSuspend calls owner.resume
 * again, passing this continuation and zero for both long arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final SuspendOwner owner;
    public long result;
    public int state;
    public Object callback;

    public StateMachineContinuation(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Flags the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object value) {
        this.callback = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(0L, 0L, this);
    }
}
