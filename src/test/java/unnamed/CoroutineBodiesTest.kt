/*
 * Exercises coroutine plumbing with hand-driven continuations: two starter continuations, the slot
 * array behind AbstractSharedFlow, and a flow built from a suspend block. Rec is the completion
 * used throughout; it keeps whatever the last resume delivered, or the exception itself on
 * failure. twoSteps runs the same resume sequence against any starter built from a block and a
 * completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

class Rec : Continuation<Any?> {
    var got: Any? = null
    override val context = EmptyCoroutineContext
    override fun resumeWith(result: Result<Any?>) {
        got = result.getOrElse { it }
    }
}

@RunWith(RobolectricTestRunner::class)
class CoroutineBodiesTest {
    private fun twoSteps(start: (Function2<Any?, Any?, Any?>, Rec) -> Continuation<Any?>) {
        var parked: Any? = null
        val done = Rec()
        // The block parks the continuation it is given and suspends, so the next resume lands on
        // body.
        val body = start({ _, c -> parked = c; COROUTINE_SUSPENDED }, done)
        body.resumeWith(Result.success(Unit))
        assertSame(body, parked)
        assertNull(done.got)
        body.resumeWith(Result.success(5))
        assertEquals(5, done.got)
        body.resumeWith(Result.success(6))
        // A third resume does not throw to the caller; instead done receives an
        // IllegalStateException.
        assertEquals("This coroutine had already completed", (done.got as IllegalStateException).message)
        val failed = Rec()
        // The block fails the test if it runs, so a failed first resume must skip it and forward
        // the exception to the completion.
        start({ _, _ -> fail() }, failed).resumeWith(Result.failure(ArithmeticException("x")))
        assertEquals("x", (failed.got as ArithmeticException).message)
    }

    @Test
    fun firstResumeRunsBlockSecondReturnsThirdThrows() {
        twoSteps { block, done -> CoroutineStarter(done, null, block) }
        twoSteps { block, done -> StartCoroutineUndispatched(done, EmptyCoroutineContext, block, done) }
    }

    class Slot : AbstractSharedFlowSlot() {
        var taken = false
        val waiters = ArrayList<Continuation<Unit>?>()
        /**
         * Returns true only when the slot was free, and marks it taken either way.
         */
        override fun allocateLocked(flow: AbstractSharedFlow) = !taken.also { taken = true }
        override fun freeLocked(flow: AbstractSharedFlow): Array<Continuation<Unit>?> {
            taken = false
            return waiters.toTypedArray()
        }
    }

    @Test
    fun slotsRoundRobinGrowAndResumeWaiters() {
        val flow = object : AbstractSharedFlow() {
            override fun createSlot() = Slot()
            override fun createSlotArray() = arrayOfNulls<AbstractSharedFlowSlot>(2)
        }
        val count = flow.subscriptionCount()
        val a = flow.allocateSlot()
        val b = flow.allocateSlot() as Slot
        val c = flow.allocateSlot()
        // The third allocation overflows the two-slot array, which grows to four.
        assertEquals(4, flow.slots!!.size)
        assertSame(c, flow.slots!![2])
        assertEquals(3, count.replayCache.last())
        var resumed = false
        b.waiters += Continuation(EmptyCoroutineContext) { resumed = true }
        flow.freeSlot(b)
        assertTrue(resumed)
        assertEquals(2, count.replayCache.last())
        val d = flow.allocateSlot()
        assertSame(flow.slots!![3], d)
        // After b is freed, the search resumes past the last allocated index. Index 3 gets a new
        // slot, then the search wraps, skips the taken a and reuses b.
        assertSame(b, flow.allocateSlot())
        for (slot in flow.slots!!) flow.freeSlot(slot!!)
        assertEquals(0, flow.nextIndex)
        // With every slot freed, the index restarts at 0 and the count drops to 0.
        assertEquals(0, count.replayCache.last())
    }

    @Test
    fun blockSendsThroughAdapterAndCopies() = runBlocking {
        val block: suspend (FlowScope) -> Unit = { scope ->
            FlowCollectorAdapter(scope).emit("a")
            FlowCollectorAdapter(scope).emit("b")
        }
        @Suppress("UNCHECKED_CAST")
        val node = SuspendBlockNode(block as Function2<Any?, Any?, Any?>, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
        assertEquals(listOf("a", "b"), node.toList())
        val copy = node.copy(Dispatchers.IO, 2, BufferOverflow.DROP_OLDEST)
        assertEquals(listOf("a", "b"), copy.toList())
        // copy keeps the block and takes the new context, capacity and overflow, as toString
        // shows.
        assertEquals("block[$block] -> context=Dispatchers.IO, capacity=2, onBufferOverflow=DROP_OLDEST", copy.toString())
    }
}
