package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Stand-in for the UI toolkit's pointer-input scope. Its caller feeds each event's entries, which
 * go through the phases in order; a coroutine waiting in captureState for a phase gets the event
 * at that phase (run unconfined, it goes on until it waits again before the next phase).
 */
class StateScope(@JvmField val owner: Owner, private val padding: Size) {
    class Size(@JvmField val width: Float, @JvmField val height: Float)

    class Owner(@JvmField val bounds: Size)

    class Capture(@JvmField val entries: List<StateEntry>)

    private var phase: Phase? = null
    private var waiter: CancellableContinuation<Capture>? = null

    fun boundsPadding(): Size = padding

    suspend fun captureState(phase: Phase): Capture = suspendCancellableCoroutine {
        this.phase = phase
        waiter = it
    }

    fun feed(entries: List<StateEntry>) {
        val capture = Capture(entries)
        for (p in Phase.values()) {
            val w = waiter
            if (w != null && phase == p) {
                waiter = null
                w.resume(capture)
            }
        }
    }
}
