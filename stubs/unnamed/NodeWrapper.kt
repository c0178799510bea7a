package unnamed

// Stand-in for Compose UI's Modifier.Node: one node of a layout node's modifier chain, with its
// kind bits (8 is semantics), its attach flag and the coordinator that places it.
open class NodeWrapper(val kindSet: Int) {
    var isAttached = true
    var coordinator: NodeCoordinator? = null
}
