package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

// Stand-in for Compose animation's shared animation state: counts the animations running under
// it and under the states attached to it (when counting), and lets a caller wait until none runs.
class AnimationState(private val counting: Boolean) {
    private val running = MutableStateFlow(0)
    private var parent: AnimationState? = null

    fun attachParent(parent: AnimationState?) {
        this.parent = parent
    }

    /** Runs [animation], this state and its parents counting it as running meanwhile. */
    suspend fun <R> run(animation: suspend () -> R): R {
        count(1)
        try {
            return animation()
        } finally {
            count(-1)
        }
    }

    private fun count(delta: Int) {
        if (counting) running.update { it + delta }
        parent?.count(delta)
    }

    suspend fun awaitIdle() {
        running.first { it == 0 }
    }
}
