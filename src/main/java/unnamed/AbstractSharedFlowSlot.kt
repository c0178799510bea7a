package unnamed

import kotlin.coroutines.Continuation

/** A slot of a shared flow's collector array; [AbstractSharedFlow] allocates and frees it under its lock. */
abstract class AbstractSharedFlowSlot {
    abstract fun allocateLocked(flow: AbstractSharedFlow): Boolean

    /** Returns the continuations to resume once the lock is released. */
    abstract fun freeLocked(flow: AbstractSharedFlow): Array<Continuation<Unit>?>
}
