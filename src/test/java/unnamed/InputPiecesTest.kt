package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputPiecesTest {
    @Test
    fun textInputSessionRunsOnAttachedNodeOnly() = runBlocking {
        val handler = q4()
        var got: Any? = null
        val block = object : c7 {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                got = p1
                return Unit
            }
        }
        val node = mr0(handler, q01(emptyMap()))
        val e = runCatching { node.startTextInputSession(block) }.exceptionOrNull()
        assertEquals("establishTextInputSession called from an unattached node", e?.message)
        node.p = true
        val job = CoroutineScope(Dispatchers.Unconfined).launch { node.startTextInputSession(block) }
        assertSame(handler, got)
        assertTrue(job.isActive)
        job.cancel()
        node.w = q01(mapOf(defaultSessionCheck to "provided"))
        got = null
        assertTrue(runCatching { node.startTextInputSession(block) }.exceptionOrNull() is ClassCastException)
        assertEquals(null, got)
    }

    @Test
    fun shapeInputReachesHandlerIfAny() = runBlocking {
        val handler = mn.Handler()
        val node = mn(handler)
        val input = q31()
        node.runShapeInput(input)
        node.runWrappedShapeInput(input)
        assertSame(input, handler.inputs.receive())
        assertSame(input, (handler.inputs.receive() as r31).input)
        node.s = null
        node.runShapeInput(input)
        node.runWrappedShapeInput(input)
        assertTrue(handler.inputs.isEmpty)
    }

    @Test
    fun dragCallbacksAndThresholds() {
        val owner = ChannelOwner()
        ChannelLambda(owner, 0).invoke(PackedOffset(PackedOffset.pack(1f, 2f)))
        val change = InputChange(PackedOffset.pack(3f, 5f), PackedOffset.pack(1f, 1f))
        ChannelLambda(owner, 1).invoke(change)
        assertEquals(PackedOffset.pack(3f, 6f), owner.position)
        assertTrue(change.consumed)
        val c = ComparisonOwner(0.5f, 1f)
        val both = { listOf(ThresholdPredicate(c, 0).invoke(), ThresholdPredicate(c, 1).invoke()) }
        assertEquals(listOf(true, true), both())
        c.current = 1f
        assertEquals(listOf(true, false), both())
        c.current = 0f
        assertEquals(listOf(false, true), both())
    }
}
