/*
 * Continuation that runs block with receiver on its first resume and returns the result on its
 * second. label records the step, and any later resume throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class StartCoroutineUndispatched(
    completion: Continuation<Unit>,
    parent: CoroutineContext,
    val block: Function2<Any, Continuation<Any>, Any?>,
    val receiver: Continuation<*>
) : ContinuationImpl(completion, parent) {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failed result is rethrown before block runs.
                result.getOrThrow()
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
