package unnamed

// Stand-in for Compose UI's SemanticsNode factory: the node of a layout node that has semantics.
fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode =
    SemanticsNode(getOwner(layoutNode)!!, mergingEnabled, layoutNode, layoutNode.semanticsConfiguration()!!)
