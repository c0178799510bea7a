package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The two steps of [SwipeState.settle]: step 0 marks the state animating and moves the offset to
 * where the drag left it; step 1 lands on the new anchor and ends the gesture.
 */
class SettleStep(
    private val state: SwipeState,
    private val completion: Continuation<Unit>?,
    private val idx: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (idx == 0) {
            state.isAnimating.value = true
            state.animationState.run { state.offsetAnim.snapTo(state.dragOffset ?: state.offsetAnim.value) }
        } else {
            state.newAnchor?.let {
                state.anchor = it
                state.offsetAnim.snapTo(it.offset)
            }
            state.dragOffset = null
            state.newAnchor = null
            state.isDragging.value = false
            state.isAnimating.value = false
        }
    }
}
