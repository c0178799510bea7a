package unnamed

// Stand-in for Compose UI's and animation's top-level helpers: the root of a coordinator, a
// coordinator's bounds in the window, and a new float Animatable.
object ArrayUtilsKt {
    fun findRoot(coordinator: NodeCoordinator): NodeCoordinator {
        var root = coordinator
        while (root.parent != null) root = root.parent!!
        return root
    }

    fun boundsInWindow(coordinator: NodeCoordinator): Rect {
        val root = findRoot(coordinator)
        val box = root.localBoundingBoxOf(coordinator, true)
        return Rect(box.left + root.x, box.top + root.y, box.right + root.x, box.bottom + root.y)
    }

    fun createAnimatable(): Animatable<Float, AnimationVector1D> = Animatable(0f)
}
