/*
 * Turns an abstract producing block into a flow. Each collect builds a fresh channelFlow and runs
 * invokeBlock with a ChannelScope that sends into that channel. It then applies the stored
 * capacity and overflow policy and moves the upstream work into context. copy lets a subclass
 * rebuild the node with other buffer and context settings.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/** A flow that runs [invokeBlock] in [context] and delivers what the block sends through a channel of [capacity]. */
abstract class BlockNodeBase(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : Flow<Any?> {
    abstract suspend fun invokeBlock(scope: FlowScope): Any?

    abstract fun copy(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): BlockNodeBase

    override suspend fun collect(collector: FlowCollector<Any?>) =
        channelFlow { invokeBlock(ChannelScope(this)) }.buffer(capacity, onBufferOverflow).flowOn(context)
            .collect(collector)

    override fun toString() = "context=$context, capacity=$capacity, onBufferOverflow=$onBufferOverflow"

    private class ChannelScope(val producer: ProducerScope<Any?>) : FlowScope {
        /**
         * Starts producer.send as an unintercepted coroutine on the caller's own continuation. It
         * returns COROUTINE_SUSPENDED while the channel cannot take the value, and the caller
         * resumes once send completes.
         */
        override fun send(continuation: Continuation<Any?>, value: Any?): Any? =
            (suspend { producer.send(value) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
