package unnamed

// Stand-in for Compose UI's lookup of a layout node's outer semantics modifier node, or null.
fun getOwner(layoutNode: LayoutNode): NodeWrapper? = layoutNode.nodes.list.firstOrNull { it.kindSet and 8 != 0 }
