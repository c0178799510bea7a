/*
 * Builds one layout tree in fields, turns its nodes into semantics nodes through
 * createSemanticsNode, and checks children, merged configuration, extra child nodes, parents, leaf
 * status and bounds. The tree is root 1 holding a 2 (no semantics, holding b 3), c 4 detached, d 5
 * deactivated and m 6 merging. m holds x 7, y 8 clearing (holding z 9) and w 10 merging.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SemanticsNodeTest {
    private val texts = SemanticsProperties.TextKey
    private val range = ScrollAxisRange()

    /**
     * Nodes without text get only a plain NodeWrapper, so semanticsConfiguration() returns null
     * for them; the others get a SemanticsWrapper that fills in their text and flags.
     */
    private fun node(id: Int, parent: LayoutNode?, t: String?, merge: Boolean = false, clear: Boolean = false) =
        LayoutNode(id, false).also { n ->
            n.nodes.list.add(if (t == null) NodeWrapper(2) else SemanticsWrapper {
                it.props[texts] = listOf(t)
                it.mergingDescendants = merge
                it.clearingSemantics = clear
                // Only m carries a scroll range, so the test can check which extra child node
                // keeps it.
                if (id == 6) it.props[SemanticsProperties.ScrollAxisRangeKey] = range
            })
            parent?.insert(n)
        }

    private val root = node(1, null, "r")
    private val a = node(2, root, null)
    private val b = node(3, a, "b")
    private val c = node(4, root, "c").apply { isAttached = false }
    private val d = node(5, root, "d").apply { deactivated = true }
    private val m = node(6, root, "m", merge = true)
    private val x = node(7, m, "x")
    private val y = node(8, m, "y", clear = true)
    private val z = node(9, y, "z")
    private val w = node(10, m, "w", merge = true)

    private fun ids(list: List<SemanticsNode>) = list.map { it.layoutNodeId }
    private fun sem(n: LayoutNode, merging: Boolean = true) = createSemanticsNode(n, merging)

    @Test
    fun childrenMergedConfigAndFakeNodes() {
        val top = sem(root).getChildren(false, false)
        // a has no semantics, so its child b is lifted to root level; c (detached) and d
        // (deactivated) are expected to be left out.
        assertEquals(listOf(3, 6), ids(top))
        val merging = top[1]
        // m merges in x and y, but not z, which sits under y's clearing, nor w, which merges on
        // its own.
        assertEquals(listOf("m", "x", "y"), merging.config.props[texts])
        assertEquals(listOf("m"), merging.unmergedConfig.props[texts])
        assertEquals(listOf(10), ids(merging.getChildren(false, true)))
        assertTrue(sem(y).getChildren(false, false).isEmpty())
        assertEquals(listOf(9), ids(sem(y).getChildren(true, false)))

        val all = merging.getChildrenList(true)
        // The real children 7, 8 and 10 sit between two extra nodes whose ids are 6 plus
        // 2,000,000,000 and 6 plus 1,000,000,000.
        assertEquals(listOf(2_000_000_006, 7, 8, 10, 1_000_000_006), ids(all))
        assertEquals(listOf("m"), all[0].config.props[texts])
        assertSame(range, all[4].config.props[SemanticsProperties.ScrollAxisRangeKey])
        assertSame(merging, all[0].getParent())
        assertTrue(all[0].getChildrenList(true).isEmpty())
    }

    @Test
    fun parentsLeavesAndBounds() {
        assertEquals(1, sem(b).getParent()!!.layoutNodeId)
        // With merging, z's parent moves up from y to the merging node m; without merging, the
        // next check keeps y.
        assertEquals(6, sem(z).getParent()!!.layoutNodeId)
        assertEquals(8, sem(z, false).getParent()!!.layoutNodeId)
        assertNull(sem(root).getParent())
        assertTrue(sem(b).isUnmergedLeaf)
        assertFalse(sem(x).isUnmergedLeaf)
        assertFalse(sem(root).isUnmergedLeaf)

        val rootCoordinator = NodeCoordinator(getOwner(root)!!, null, 10f, 20f, 100f, 100f)
        val mCoordinator = NodeCoordinator(getOwner(m)!!, rootCoordinator, 5f, 5f, 50f, 50f)
        NodeCoordinator(getOwner(x)!!, mCoordinator, 40f, 40f, 20f, 20f)
        val merging = sem(m)
        // m lies at (5,5) with size 50 in the root; the window adds the root's offset (10,20),
        // giving 15,25 to 65,75.
        assertEquals(Rect(5f, 5f, 55f, 55f), merging.boundsInRoot)
        assertEquals(Rect(15f, 25f, 65f, 75f), merging.boundsInWindow)
        assertEquals(merging.boundsInRoot, merging.getChildrenList(true)[0].boundsInRoot)
        // x at (40,40) with size 20 inside m would reach 65, but its bounds are clipped to m's
        // right and bottom edge at 55.
        assertEquals(Rect(45f, 45f, 55f, 55f), sem(x).boundsInRoot)
        getOwner(x)!!.isAttached = false
        // Detaching x's owner empties its window bounds; no coordinator was made for b, so its
        // root bounds are empty too.
        assertEquals(Rect.Zero, sem(x).boundsInWindow)
        assertEquals(Rect.Zero, sem(b).boundsInRoot)
    }
}
