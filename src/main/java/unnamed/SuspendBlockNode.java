/*
 * Block node whose work is a suspending two-argument function, called with a FlowScope and a
 * continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;

public final class SuspendBlockNode extends BlockNodeBase {
    public final SuspendFunction block;

    public SuspendBlockNode(Function2 function, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        // The function must also be a SuspendFunction, or this cast throws ClassCastException.
        this.block = (SuspendFunction) function;
    }

    @Override
    public final Object invokeBlock(FlowScope scope, Continuation continuation) {
        Object result = ((Function2) this.block).invoke(scope, continuation);
        // COROUTINE_SUSPENDED passes through so the caller suspends; any finished result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final BlockNodeBase copy(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Returns a new node with the same block and the given context, capacity and overflow
        // policy, leaving this node unchanged.
        return new SuspendBlockNode((Function2) block, context, capacity, onBufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + block + "] -> " + super.toString();
    }
}
