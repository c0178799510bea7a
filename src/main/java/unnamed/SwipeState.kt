/*
 * Holds the state of one swipe toward an anchor: three float animatables that start at 0, two
 * structural snapshot flags for dragging and animating, and an animation state. settle drives two
 * SettleStep phases around a wait on that animation state.
 */
package unnamed

class SwipeState(
    var anchor: SwipeAnchor,
    val threshold: Float,
    val enabled: Boolean,
) {
    val offsetAnim: Animatable<Float, AnimationVector1D> = Animatable(0f)
    val velocityAnim: Animatable<Float, AnimationVector1D> = Animatable(0f)
    val progressAnim: Animatable<Float, AnimationVector1D> = Animatable(0f)

    val animationState = AnimationState(true).apply {
        attachParent(null)
    }

    val isDragging = mutableStateOf(false, SnapshotPolicies.Structural)
    val isAnimating = mutableStateOf(value = false, policy = SnapshotPolicies.Structural)

    var dragOffset: Float? = null
    var newAnchor: SwipeAnchor? = null

    /**
     * The order matters: step 0 runs, isDragging is set to true, then awaitIdle suspends until
     * animationState is idle, and only then does step 1 run.
     */
    suspend fun settle() {
        CoroutineHelpers.run(
            step = SettleStep(
                state = this,
                completion = null,
                idx = 0,
            )
        )
        isDragging.value = true
        animationState.awaitIdle()
        CoroutineHelpers.run(
            step = SettleStep(
                state = this,
                completion = null,
                idx = 1,
            )
        )
    }
}
