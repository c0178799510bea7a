package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Stand-in for the UI toolkit's owner implementation, as a text-input session uses it: runs the session block, then holds the session open until cancelled. */
class AndroidComposeView : Owner {
    suspend fun textInputSession(block: Function2<Any?, Any?, Any?>): Nothing {
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
        awaitCancellation()
    }
}
