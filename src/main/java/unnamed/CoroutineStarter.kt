package unnamed

import kotlin.coroutines.Continuation

class CoroutineStarter(
    completion: Continuation<Any?>?,
    val receiver: Continuation<Any?>?,
    val block: Function2<Any?, Any?, Any?>
) : RestrictedContinuationImpl(completion) {
    var label: Int = 0

    // Runs the block on the first resume and hands back its result on the second.
    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                // label only goes 0, 1, 2; any later resume throws.
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            Results.throwOnFailure(result)
            return result
        }
        this.label = 1
        Results.throwOnFailure(result)
        // Passing this as the continuation makes the block resume here with label 1.
        return block.invoke(receiver, this)
    }
}
