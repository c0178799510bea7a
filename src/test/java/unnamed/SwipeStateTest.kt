/*
 * Drives SwipeState.settle while another animation keeps the state's shared animation state busy,
 * and checks the state both while settle waits and after it finishes.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwipeStateTest {
    @Test
    fun settleWaitsForIdleBetweenSteps() = runBlocking {
        val s = SwipeState(SwipeAnchor(0f), 0.5f, true)
        s.dragOffset = 30f
        s.newAnchor = SwipeAnchor(100f)
        val fling = CompletableDeferred<Unit>()
        // runBlocking runs on one thread, so this fling and settle only start once the test
        // suspends; the fling keeps the animation state running until it is completed.
        launch { s.animationState.run { fling.await() } }
        val settling = launch { s.settle() }
        yield()
        assertEquals(30f, s.offsetAnim.value)
        assertTrue(s.isDragging.value)
        assertTrue(s.isAnimating.value)
        // settle has snapped to the drag offset 30 by now, but it is expected to wait for idle
        // before moving the anchor.
        assertEquals(0f, s.anchor.offset)

        fling.complete(Unit)
        settling.join()
        assertEquals(100f, s.anchor.offset)
        assertEquals(100f, s.offsetAnim.value)
        assertFalse(s.isDragging.value)
        assertFalse(s.isAnimating.value)
        assertNull(s.dragOffset)
    }
}
