/*
 * Checks that SafeContinuation passes exactly one result to its delegate. Also checks that a step
 * state machine suspends and later hands the resumed value through, and that the semaphore tuning
 * values and markers read as expected.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContinuationsTest {
    @Test
    public void resumesDelegateOnceThenThrows() {
        Rec done = new Rec();
        SafeContinuation once = new SafeContinuation(done);
        once.resumeWith("x");
        assertEquals("x", done.getGot());
        // A second resume throws, and the delegate keeps the first value.
        assertThrows(IllegalStateException.class, () -> once.resumeWith("y"));
        assertEquals("x", done.getGot());
    }

    @Test
    public void resumeStoresValueAndReentersOwner() {
        Rec done = new Rec();
        StepState state = new StepState();
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // With null inputs the step suspends and parks its continuation in state.waiting.
        assertSame(suspended, StepFunctions.runStep(null, state, null, null, done));
        SuspendOwner owner = new SuspendOwner();
        assertSame(suspended, owner.resume(1L, 2L, (StepContinuation) state.waiting));
        owner.waiting.resumeWith(7L);
        assertEquals(7L, ((StateMachineContinuation) owner.waiting).callback);
        assertEquals(7L, state.value);
        // Resuming with 7 stores it as the callback and as the state's value, and passes it on to
        // done.
        assertEquals(7L, done.getGot());
    }

    @Test
    public void tuningDefaultsReadThroughProperties() {
        System.setProperty("kotlinx.coroutines.semaphore.segmentSize", "32");
        try {
            // SEGMENT_SIZE reflects the property set just before it is read.
            assertEquals(32, SemaphoreKt.SEGMENT_SIZE);
        } finally {
            System.clearProperty("kotlinx.coroutines.semaphore.segmentSize");
        }
        assertEquals(100, SemaphoreKt.MAX_SPIN_CYCLES);
        List<Object> markers = List.of(SemaphoreKt.PERMIT, SemaphoreKt.TAKEN, SemaphoreKt.BROKEN, SemaphoreKt.CANCELLED);
        // The four markers are distinct objects that print as their bracketed names.
        assertEquals(4, new HashSet<>(markers).size());
        assertEquals("[<PERMIT>, <TAKEN>, <BROKEN>, <CANCELLED>]", markers.toString());
        assertEquals(0, DefaultConstants.DEFAULT_INDEX);
    }
}
