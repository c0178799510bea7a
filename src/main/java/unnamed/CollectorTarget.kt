package unnamed

import kotlin.coroutines.Continuation

/** Where a collector sends its values; [send] returns COROUTINE_SUSPENDED while it waits. */
interface CollectorTarget {
    fun send(continuation: Continuation<Any?>, value: Any?): Any?
}
