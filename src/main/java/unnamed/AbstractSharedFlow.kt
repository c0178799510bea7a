/*
 * Tracks a flow's collectors in a slot array that is created on first use, doubles when full, and
 * is guarded by the instance's own lock. allocateSlot and freeSlot change nCollectors under that
 * lock. They adjust the subscription-count flow, if one was ever requested, after the lock is
 * released. Each slot decides whether it accepts allocation, and which waiting continuations a
 * free hands back.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

abstract class AbstractSharedFlow {
    var slots: Array<AbstractSharedFlowSlot?>? = null

    var nCollectors: Int = 0

    var nextIndex: Int = 0

    var _subscriptionCount: SubscriptionCountStateFlow? = null

    // Hands out the next slot that accepts this flow, growing the slot array when it is full.
    fun allocateSlot(): AbstractSharedFlowSlot {
        val subscriptionCount: SubscriptionCountStateFlow?
        return synchronized(this) {

            var slotArray = slots
            if (slotArray == null) {
                slotArray = createSlotArray()
                slots = slotArray
            } else if (nCollectors >= slotArray.size) {
                // Doubling keeps existing slots at their indices; e.g. a full array of 2 becomes
                // 4, with indices 2 and 3 null.
                val newArray = slotArray.copyOf(2 * slotArray.size)
                slots = newArray
                slotArray = newArray
            }

            // Probing starts at nextIndex and wraps to 0: round-robin reuse.
            var index = nextIndex
            var slot: AbstractSharedFlowSlot
            while (true) {
                val existing = slotArray[index]
                if (existing == null) {
                    slot = createSlot()
                    slotArray[index] = slot
                } else {
                    slot = existing
                }

                index++
                if (index >= slotArray.size) index = 0

                // A slot that refuses is passed over; index has already moved past it, so
                // nextIndex ends up after the slot taken.
                if (slot.allocateLocked(this)) break
            }
            this.nextIndex = index
            nCollectors++
            subscriptionCount = _subscriptionCount
            slot
        }.apply {

            // Runs after the lock is released, with the count read under it.
            subscriptionCount?.increment(1)
        }
    }

    abstract fun createSlot(): AbstractSharedFlowSlot

    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot?>

    fun subscriptionCount(): SubscriptionCountStateFlow =
        synchronized(this) {
            // Created once, seeded with nCollectors.
            _subscriptionCount ?: SubscriptionCountStateFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
                it.setCount(nCollectors)
                _subscriptionCount = it
            }
        }

    fun freeSlot(slot: AbstractSharedFlowSlot) {
        val subscriptionCount: SubscriptionCountStateFlow?
        val resumesIt = synchronized(this) {
            nCollectors--
            subscriptionCount = _subscriptionCount
            // With no collectors left, the next allocation probes from index 0 again.
            if (nCollectors == 0) nextIndex = 0
            slot.freeLocked(this)
        }
        // Continuations from freeLocked are resumed only after the lock is released; null entries
        // are skipped.
        for (cont in resumesIt) cont?.resume(Unit)
        subscriptionCount?.increment(-1)
    }
}
