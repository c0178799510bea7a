package unnamed

// Stand-in for Compose UI's coordinator lookup: the coordinator of a modifier node of the kind asked.
object NodeCoordinatorUtils {
    fun findCoordinator(node: NodeWrapper, kind: Int): NodeCoordinator? =
        if (node.kindSet and kind != 0) node.coordinator else null
}
