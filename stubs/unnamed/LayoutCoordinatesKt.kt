package unnamed

// Stand-in for Compose UI's layout-coordinates helpers: the root of a coordinator, and a
// coordinator's bounds in the window.
object LayoutCoordinatesKt {
    fun findRootCoordinates(coordinator: NodeCoordinator): NodeCoordinator {
        var root = coordinator
        while (root.parent != null) root = root.parent!!
        return root
    }

    fun boundsInWindow(coordinator: NodeCoordinator): Rect {
        val root = findRootCoordinates(coordinator)
        val box = root.localBoundingBoxOf(coordinator, true)
        return Rect(box.left + root.x, box.top + root.y, box.right + root.x, box.bottom + root.y)
    }
}
