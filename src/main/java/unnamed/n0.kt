package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow as BlockCoords

abstract class n0 {
    var d: Array<AbstractSharedFlowSlot?>? = null

    var e: Int = 0

    var f: Int = 0

    var g: al1? = null

    // Hands out the next slot that accepts this flow, growing the slot array when it is full.
    fun a(): AbstractSharedFlowSlot {
        val state: al1?
        return synchronized(this) {

            var slotArray = d
            if (slotArray == null) {
                slotArray = c()
                d = slotArray
            } else if (e >= slotArray.size) {
                val newArray = slotArray.copyOf(2 * slotArray.size)
                d = newArray
                slotArray = newArray
            }

            // Probing starts at f and wraps to 0, so slots are reused in round-robin order.
            var index = f
            var slot: AbstractSharedFlowSlot
            while (true) {
                val existing = slotArray[index]
                if (existing == null) {
                    slot = b()
                    slotArray[index] = slot
                } else {
                    slot = existing
                }

                index++
                if (index >= slotArray.size) index = 0

                if (slot.allocateLocked(this)) break
            }
            this.f = index
            e++
            state = g
            slot
        }.apply {

            // This runs after the lock is released, using the value of g read while it was held.
            state?.v(1)
        }
    }

    abstract fun b(): AbstractSharedFlowSlot

    abstract fun c(): Array<AbstractSharedFlowSlot?>

    fun h(): al1 =
        synchronized(this) {
            // Created at most once, and seeded with the current slot count e.
            g ?: al1(1, Int.MAX_VALUE, BlockCoords.DROP_OLDEST).also {
                it.g(e)
                g = it
            }
        }

    fun e(slot: AbstractSharedFlowSlot) {
        val cs: al1?
        val resumesIt = synchronized(this) {
            e--
            cs = g
            // Once the last slot is freed, probing starts again from index 0.
            if (e == 0) f = 0
            slot.freeLocked(this)
        }
        // Continuations returned by freeLocked are resumed outside the lock.
        for (cont in resumesIt) cont?.resume(Unit)
        cs?.v(-1)
    }
}
