package unnamed

// Stand-in for Compose UI's LayoutNode: a node of the layout tree with its modifier nodes, its
// children and the attach and deactivated flags that the semantics tree reads.
class LayoutNode(val id: Int, val isVirtual: Boolean) {
    private var parentNode: LayoutNode? = null
    private val childNodes = Children()
    val nodes = Nodes()
    var isAttached = true
    var deactivated = false

    fun children(): Children = childNodes

    fun parent(): LayoutNode? = parentNode

    fun insert(child: LayoutNode) {
        child.parentNode = this
        childNodes.add(child)
    }

    /** The configuration that this node's semantics modifier nodes fill in turn, or null without one. */
    fun semanticsConfiguration(): SemanticsConfiguration? {
        val wrappers = nodes.list.filterIsInstance<SemanticsWrapper>()
        if (wrappers.isEmpty()) return null
        return SemanticsConfiguration().apply { wrappers.forEach { it.fakeConfigBlock(this) } }
    }

    class Children {
        var content: Array<Any?> = arrayOfNulls(4)
            private set
        var size = 0
            private set

        fun add(node: LayoutNode) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = node
        }
    }

    /** The modifier chain: has(kind) tells whether any of its nodes is of that kind. */
    class Nodes {
        val list = ArrayList<NodeWrapper>()

        fun has(kind: Int): Boolean = list.any { it.kindSet and kind != 0 }
    }
}
