package unnamed

import kotlin.math.max
import kotlin.math.min

// Stand-in for Compose UI's NodeCoordinator: places a modifier node's content, width by height,
// at (x, y) inside its parent coordinator; a root's (x, y) is its place in the window.
class NodeCoordinator(
    private val node: NodeWrapper,
    val parent: NodeCoordinator?,
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float
) {
    init {
        node.coordinator = this
    }

    fun getNodeState(): NodeWrapper = node

    /** The bounds of [source], a descendant, in this coordinator's space, clipped to each ancestor on the way. */
    fun localBoundingBoxOf(source: NodeCoordinator, clipBounds: Boolean): Rect {
        var box = Rect(0f, 0f, source.width, source.height)
        var current = source
        while (current !== this) {
            val up = current.parent!!
            box = Rect(box.left + current.x, box.top + current.y, box.right + current.x, box.bottom + current.y)
            if (clipBounds) {
                box = Rect(max(box.left, 0f), max(box.top, 0f), min(box.right, up.width), min(box.bottom, up.height))
            }
            current = up
        }
        return box
    }
}
