package unnamed

import kotlin.coroutines.Continuation

/** A slot of a shared flow's collector array; [n0] allocates and frees it under its lock. */
abstract class AbstractSharedFlowSlot {
    abstract fun allocateLocked(flow: n0): Boolean

    /** Returns the continuations to resume once the lock is released. */
    abstract fun freeLocked(flow: n0): Array<Continuation<Unit>?>
}
