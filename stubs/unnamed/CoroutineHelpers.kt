package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Stand-in for Compose's coroutine helper: runs a step in a child scope and returns when it and
// all it launched are done.
object CoroutineHelpers {
    suspend fun run(step: suspend (CoroutineScope) -> Unit) = coroutineScope { step(this) }
}
