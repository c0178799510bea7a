/*
 * Exposes a MutableSharedFlow of Int read-only and adds two synchronized writers: one emits a
 * given count, and one emits the newest replayed count plus a delta.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The subscription-count flow: [setCount] sets the count, [increment] adds to it. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SubscriptionCountStateFlow private constructor(private val flow: MutableSharedFlow<Int>) : SharedFlow<Int> by flow {
    constructor(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) :
        this(MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))

    @Synchronized
    fun setCount(value: Int) {
        flow.tryEmit(value)
    }

    @Synchronized
    fun increment(delta: Int) {
        // On an empty replay cache last() throws, so a count must already be replayed.
        flow.tryEmit(flow.replayCache.last() + delta)
    }
}
