/*
 * Checks three input pieces: starting a text input session on a modifier node, forwarding shape
 * input to an optional handler, and drag callbacks with threshold predicates.
 */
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
        val handler = AndroidComposeView()
        var got: Any? = null
        val block = object : TextInputSessionBlock {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                got = p1
                return Unit
            }
        }
        val node = ModifierNode(handler, CompositionLocalMap(emptyMap()))
        val e = runCatching { node.startTextInputSession(block) }.exceptionOrNull()
        // An unattached node fails with this exact message.
        assertEquals("establishTextInputSession called from an unattached node", e?.message)
        node.isAttached = true
        val job = CoroutineScope(Dispatchers.Unconfined).launch { node.startTextInputSession(block) }
        assertSame(handler, got)
        // On the unconfined dispatcher the block runs at once with the view as its argument, and
        // the session stays suspended until cancelled.
        assertTrue(job.isActive)
        job.cancel()
        node.compositionLocalMap = CompositionLocalMap(mapOf(LocalPlatformTextInputMethodOverride to "provided"))
        got = null
        assertTrue(runCatching { node.startTextInputSession(block) }.exceptionOrNull() is ClassCastException)
        // A provided override of the wrong type fails with ClassCastException, and the block never
        // runs.
        assertEquals(null, got)
    }

    @Test
    fun shapeInputReachesHandlerIfAny() = runBlocking {
        val handler = ShapeInputNode.Handler()
        val node = ShapeInputNode(handler)
        val input = ShapeInputEvent()
        node.runShapeInput(input)
        node.runWrappedShapeInput(input)
        assertSame(input, handler.inputs.receive())
        // Both forms reach the handler's channel, the wrapped form inside a
        // WrappedShapeInputEvent.
        assertSame(input, (handler.inputs.receive() as WrappedShapeInputEvent).input)
        node.handler = null
        node.runShapeInput(input)
        node.runWrappedShapeInput(input)
        // Without a handler, the input is dropped.
        assertTrue(handler.inputs.isEmpty)
    }

    @Test
    fun dragCallbacksAndThresholds() {
        val owner = ChannelOwner()
        ChannelLambda(owner, 0).invoke(PackedOffset(PackedOffset.pack(1f, 2f)))
        val change = InputChange(PackedOffset.pack(3f, 5f), PackedOffset.pack(1f, 1f))
        ChannelLambda(owner, 1).invoke(change)
        assertEquals(PackedOffset.pack(3f, 6f), owner.position)
        // The expected (3, 6) equals the earlier (1, 2) plus the change's offset difference (3, 5)
        // − (1, 1). The change is also consumed.
        assertTrue(change.consumed)
        val c = ComparisonOwner(0.5f, 1f)
        val both = { listOf(ThresholdPredicate(c, 0).invoke(), ThresholdPredicate(c, 1).invoke()) }
        assertEquals(listOf(true, true), both())
        c.current = 1f
        assertEquals(listOf(true, false), both())
        c.current = 0f
        // With bounds 0.5 and 1, current 1 fails only the second predicate and current 0 fails
        // only the first.
        assertEquals(listOf(false, true), both())
    }
}
