package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The subscription-count flow: [g] sets the count, [v] adds to it. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class al1 private constructor(private val flow: MutableSharedFlow<Int>) : SharedFlow<Int> by flow {
    constructor(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) :
        this(MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))

    @Synchronized
    fun g(value: Int) {
        flow.tryEmit(value)
    }

    @Synchronized
    fun v(delta: Int) {
        flow.tryEmit(flow.replayCache.last() + delta)
    }
}
