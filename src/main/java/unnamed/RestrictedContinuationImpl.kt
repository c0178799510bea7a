package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A continuation that on resume runs [invokeSuspend] and hands a finished outcome to its completion. */
abstract class RestrictedContinuationImpl(val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** Takes the result in its raw form, a value or a failure, as [Results.throwOnFailure] reads it. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val raw = RawResult()
        (raw as Continuation<Any?>).resumeWith(result)
        val outcome = runCatching { invokeSuspend(raw.value) }
        if (outcome.getOrNull() === COROUTINE_SUSPENDED) return
        completion!!.resumeWith(outcome)
    }
}
