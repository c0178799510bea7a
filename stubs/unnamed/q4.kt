package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Stand-in for the UI toolkit's text-input session handler: runs the session block, then holds the session open until cancelled. */
class q4 : vy0 {
    suspend fun G(block: Function2<Any?, Any?, Any?>): Nothing {
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
        awaitCancellation()
    }
}
