/*
 * Drives pointer-tracking loops by feeding batches of StateEntry into a StateScope on the
 * unconfined dispatcher, so each loop runs up to its next suspension inside every feed call. e
 * builds an entry from an id, a time, the pressed state and the previous pressed state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointerLoopsTest {
    private val scope = StateScope(StateScope.Owner(StateScope.Size(10f, 10f)), StateScope.Size(1f, 1f))

    private fun start(block: suspend () -> Unit) = CoroutineScope(Dispatchers.Unconfined).launch { block() }

    private fun e(id: Long, pressed: Boolean, time: Long = 0, was: Boolean = true) = StateEntry(id, time, pressed, was)

    private fun feed(vararg entries: StateEntry) = scope.feed(entries.toList())

    @Test
    fun pairedCollectorFollowsTrackedEntryUntilAllReleased() {
        val left = StateRef<StateEntry?>(e(1, true, was = false))
        val right = StateRef<StateEntry?>(null)
        val job = start { PairedStateCollector(left, right).collect(scope) }
        val a = e(1, true)
        feed(a, e(2, true))
        assertSame(a, right.value)
        val b = e(2, true)
        feed(e(1, false), b)
        // Once pointer 1 is released, both refs move to the still pressed pointer 2.
        assertSame(b, left.value)
        assertSame(b, right.value)
        feed(e(2, false))
        // Releasing the last pointer ends the collector.
        assertTrue(job.isCompleted)
    }

    @Test
    fun processingLoops() {
        val holder = StateHolder()
        val tracking = start { ProcessingSuspendLambda(holder, 0).run(scope) }
        feed(e(1, true, 10, false))
        feed(e(2, true, 20), e(1, true, 11))
        // 11 is pointer 1's time, not pointer 2's 20, so the first pressed pointer stays tracked.
        assertEquals(11L, holder.trackedTime)
        feed(e(1, false, 12), e(2, true, 21))
        assertEquals(2L, holder.trackedId)
        feed(e(2, false, 22))
        assertNull(holder.trackedId)
        // After the last release the id clears, but the time keeps 21, from the last pressed
        // entry.
        assertEquals(21L, holder.trackedTime)
        assertTrue(tracking.isCompleted)

        val live = MutableLiveState()
        val press = start { ProcessingSuspendLambda(ViewModelHolder(live), 1).run(scope) }
        val down = e(1, true, 5, false)
        feed(down)
        // The down time 5 is published as the live value.
        assertEquals(StateValue(5), live.valueState.value)
        assertTrue(down.isActive())
        val up = e(1, false, 6)
        feed(up)
        // Both entries stay active after the loop sees them.
        assertTrue(up.isActive())
        assertTrue(press.isCompleted)

        val listener = ProgressListener()
        val pressed = start { ProcessingSuspendLambda(listener, 2).run(scope) }
        feed(e(1, true))
        assertTrue(listener.active)
        feed(e(1, false))
        assertFalse(listener.active)
        assertTrue(pressed.isActive)
        pressed.cancel()
        // The listener loop survives the release and ends only when cancelled.
        assertTrue(pressed.isCompleted)
    }
}
