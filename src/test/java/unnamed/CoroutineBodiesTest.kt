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
        val body = start({ _, c -> parked = c; COROUTINE_SUSPENDED }, done)
        body.resumeWith(Result.success(Unit))
        assertSame(body, parked)
        assertNull(done.got)
        body.resumeWith(Result.success(5))
        assertEquals(5, done.got)
        body.resumeWith(Result.success(6))
        assertEquals("This coroutine had already completed", (done.got as IllegalStateException).message)
        val failed = Rec()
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
        override fun allocateLocked(flow: n0) = !taken.also { taken = true }
        override fun freeLocked(flow: n0): Array<Continuation<Unit>?> {
            taken = false
            return waiters.toTypedArray()
        }
    }

    @Test
    fun slotsRoundRobinGrowAndResumeWaiters() {
        val flow = object : n0() {
            override fun b() = Slot()
            override fun c() = arrayOfNulls<AbstractSharedFlowSlot>(2)
        }
        val count = flow.h()
        val a = flow.a()
        val b = flow.a() as Slot
        val c = flow.a()
        assertEquals(4, flow.d!!.size)
        assertSame(c, flow.d!![2])
        assertEquals(3, count.replayCache.last())
        var resumed = false
        b.waiters += Continuation(EmptyCoroutineContext) { resumed = true }
        flow.e(b)
        assertTrue(resumed)
        assertEquals(2, count.replayCache.last())
        val d = flow.a()
        assertSame(flow.d!![3], d)
        assertSame(b, flow.a())
        for (slot in flow.d!!) flow.e(slot!!)
        assertEquals(0, flow.f)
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
        assertEquals("block[$block] -> context=Dispatchers.IO, capacity=2, onBufferOverflow=DROP_OLDEST", copy.toString())
    }
}
