/*
 * Builds semantics nodes over a LayoutNode tree: each node wraps one layout node and its own
 * unmerged configuration, and finds children and parents on demand by walking layout nodes whose
 * nodes report has(8). When mergingEnabled is on and a node's config sets mergingDescendants,
 * config folds descendant properties into a copy through mergeConfigInto, and getChildren returns
 * the nearest merging descendants instead of direct children. wrapInFakeNode makes extra nodes for
 * scroll ranges and text on merging nodes; these have no children and borrow their parent's
 * coordinator. Bounds come from the outer coordinator and fall back to Rect.Zero when it is
 * missing or detached.
 */
package unnamed

class SemanticsNode(
    val wrapper: NodeWrapper,
    val mergingEnabled: Boolean,
    val layoutNode: LayoutNode,
    val unmergedConfig: SemanticsConfiguration
) {
    /**
     * Set only by wrapInFakeNode. A fake node returns no children, uses its parent's coordinator,
     * and is never an unmerged leaf.
     */
    var isFake: Boolean = false

    val layoutNodeId: Int = layoutNode.id

    /**
     * Only fake nodes set this; for real nodes it stays null and getParent walks the layout tree
     * instead.
     */
    @JvmField
    var parent: SemanticsNode? = null

    /**
     * block runs once on a fresh config with merging and clearing off, and is also handed to the
     * SemanticsWrapper. The fake's id is offset from this node's id by kind: for node 5, a scroll
     * fake gets 1_000_000_005 and a text fake gets 2_000_000_005.
     */
    fun wrapInFakeNode(
        scrollAxis: ScrollAxisRange?,
        block: (SemanticsConfiguration) -> Unit
    ): SemanticsNode {
        val fakeConfig = SemanticsConfiguration().apply {
            mergingDescendants = false
            clearingSemantics = false
        }
        block(fakeConfig)

        // Fake nodes get an id offset from this node's id, depending on their kind
        val isScroll = scrollAxis != null
        val idOffset = if (isScroll) 1_000_000_000 else 2_000_000_000
        val fakeWrapper = SemanticsWrapper(fakeConfigBlock = block)
        val fakeNode = LayoutNode(layoutNodeId + idOffset, true)

        return SemanticsNode(
            fakeWrapper,
            mergingEnabled = false,
            layoutNode = fakeNode,
            unmergedConfig = fakeConfig
        ).apply {
            isFake = true
            parent = this@SemanticsNode
        }
    }

    /**
     * Depth-first over attached, non-deactivated layout children. A child whose nodes has(8)
     * becomes a SemanticsNode built with this node's mergingEnabled, and its subtree is not
     * entered; any other child is searched in turn. Semantic children can therefore sit several
     * layout levels down, in child order. The size check guards the do-while, so an empty child
     * list adds nothing.
     */
    fun collectChildren(node: LayoutNode, list: ArrayList<SemanticsNode>) {
        val children = node.children()
        val size = children.size
        if (size > 0) {
            val content = children.content
            var i = 0
            do {
                val child = content[i] as LayoutNode
                if (child.isAttached && !child.deactivated) {
                    if (child.nodes.has(8)) {
                        list.add(
                            createSemanticsNode(child, mergingEnabled)
                        )
                    } else {
                        collectChildren(child, list)
                    }
                }
            } while (++i < size)
        }
    }

    /**
     * Rect.Zero is returned when there is no outer coordinator or it is not attached, so a node
     * that is not placed reads as an empty rectangle.
     */
    val boundsInRoot: Rect
        get() {
            val coordinator = getOuterCoordinator()
            if (coordinator != null) {
                var attached: NodeCoordinator? = null
                if (coordinator.getNodeState().isAttached) {
                    attached = coordinator
                }
                if (attached != null) {
                    val root = LayoutCoordinatesKt.findRootCoordinates(attached)
                    return root.localBoundingBoxOf(attached, true)
                }
            }
            return Rect.Zero
        }

    /**
     * Same attached check as boundsInRoot, but measured in window coordinates.
     */
    val boundsInWindow: Rect
        get() {
            val coordinator = this.getOuterCoordinator()
            if (coordinator != null) {
                var attached: NodeCoordinator? = null
                if (coordinator.getNodeState().isAttached) {
                    attached = coordinator
                }
                if (attached != null) {
                    return LayoutCoordinatesKt.boundsInWindow(attached)
                }
            }
            return Rect.Zero
        }

    /**
     * Fake nodes have no layout of their own, so they recurse through getParent to the nearest
     * real node's coordinator. For a real node, the result of getOwner is preferred, and wrapper
     * is used only when that is null.
     */
    fun getOuterCoordinator(): NodeCoordinator? {
        return if (isFake) {
            val parentNode = getParent()
            if (parentNode != null) {
                return parentNode.getOuterCoordinator()
            }
            null
        } else {
            val owner = getOwner(layoutNode)
            val coordinatorNonNull = owner ?: wrapper
            NodeCoordinatorUtils.findCoordinator(coordinatorNonNull, 8)
        }
    }

    /**
     * Without includeClearing, a node that clears semantics reports no children. A merging node
     * returns its nearest merging descendants instead of its direct children, and in that case
     * fake nodes are left out whatever includeFakeNodes says.
     */
    fun getChildren(
        includeClearing: Boolean,
        includeFakeNodes: Boolean
    ): List<SemanticsNode> {
        if (!includeClearing) {
            if (unmergedConfig.clearingSemantics) return emptyList()
        }


        if (isMergingDescendants) {
            val list = ArrayList<SemanticsNode>()
            collectMergingChildren(list)
            return list
        }
        return getChildrenList(includeFakeNodes)
    }

    /**
     * For a merging node, this builds a new configuration each time: its own flags and props, plus
     * its descendants' props folded in by mergeConfigInto. Otherwise it returns the unmerged
     * config object itself, not a copy.
     */
    val config: SemanticsConfiguration
        get() {
            if (isMergingDescendants) {
                val own = unmergedConfig
                val merged = SemanticsConfiguration().apply {
                    mergingDescendants = own.mergingDescendants
                    clearingSemantics = own.clearingSemantics
                    props.putAll(own.props)
                }

                this.mergeConfigInto(merged)

                return merged

            } else {
                return unmergedConfig
            }
        }

    /**
     * Fake nodes return no children. Fakes are added only when this node's own config sets
     * mergingDescendants and it has at least one real child. A scroll fake is appended last when
     * ScrollAxisRangeKey is set. A text fake is inserted first when the first TextKey entry is
     * non-null.
     */
    fun getChildrenList(includeFakeNodes: Boolean): List<SemanticsNode> {
        if (isFake) return emptyList()

        val list = ArrayList<SemanticsNode>()
        collectChildren(layoutNode, list)
        if (includeFakeNodes) {
            val ownConfig = unmergedConfig
            val props = ownConfig.props
            val scrollValue = props[SemanticsProperties.ScrollAxisRangeKey]
            val scrollAxis = scrollValue as ScrollAxisRange?
            if (scrollAxis != null) {
                if (ownConfig.mergingDescendants) {
                    if (list.isNotEmpty()) {
                        val axisHandler = ScrollAxisHandler(scrollAxis, 29)
                        val wrapInFakeNode = wrapInFakeNode(scrollAxis, axisHandler)
                        list.add(wrapInFakeNode)
                    }
                }
            }

            val textKey = SemanticsProperties.TextKey
            if (props.containsKey(textKey)) {
                if (list.isNotEmpty()) {
                    if (ownConfig.mergingDescendants) {
                        val textValue = props[textKey]
                        val texts = textValue as List<*>?
                        val text =
                            if (texts != null) (
                                texts
                            ).firstOrNull() as String? else null
                        if (text != null) {
                            list.add(
                                0,
                                wrapInFakeNode(null, TextSetter(text, 0))
                            )
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * A stored parent, which only fake nodes have, is returned first. Otherwise, with merging
     * enabled, the nearest layout ancestor whose config sets mergingDescendants is chosen, so
     * nodes inside a merged subtree report that ancestor.
     */
    fun getParent(): SemanticsNode? {
        parent?.let { return it }
        val node = layoutNode
        val merging = mergingEnabled
        var found: LayoutNode? = null
        if (merging) {
            var candidate = node.parent()
            while (candidate != null) {
                val candidateConfig = candidate.semanticsConfiguration()
                if (candidateConfig != null && candidateConfig.mergingDescendants) {
                    found = candidate
                    break
                }
                candidate = candidate.parent()
            }
        }
        if (found == null) {
            // This path is also taken when merging is on but no ancestor merges descendants; it
            // then falls back to the nearest ancestor with has(8).
            found = node.parent()
            while (found != null && !found.nodes.has(8)) {
                found = found.parent()
            }
        }
        if (found == null) return null
        return createSemanticsNode(found, merging)
    }

    val isMergingDescendants: Boolean
        get() = mergingEnabled && unmergedConfig.mergingDescendants

    /**
     * True only for a real node with no children under flags 4, which excludes clearing and
     * includes fakes, and with no layout ancestor whose config sets mergingDescendants. Any such
     * ancestor, however far up, makes it false.
     */
    val isUnmergedLeaf: Boolean
        get() {
            if (isFake) return false
            if (getChildrenWithDefaults(
                    node = this,
                    flags = 4
                ).isNotEmpty()
            ) {
                return false
            }
            var ancestor = layoutNode.parent()
            while (ancestor != null) {
                val ancestorConfig = ancestor.semanticsConfiguration()
                if (ancestorConfig != null && ancestorConfig.mergingDescendants) {
                    break
                }
                ancestor = ancestor.parent()
            }
            if (ancestor == null) return true
            return false
        }

    /**
     * Stops at once if this node clears semantics. Each direct non-merging child has its props
     * combined with the target's through key.merge, where a null result leaves the target entry
     * unchanged; then the child's own descendants are folded in. Merging children are skipped with
     * their whole subtree, and fake nodes contribute nothing because of getChildrenList(false).
     */
    fun mergeConfigInto(target: SemanticsConfiguration) {
        if (!unmergedConfig.clearingSemantics) {
            for (child in getChildrenList(false)) {
                if (!child.isMergingDescendants) {
                    val childConfig = child.unmergedConfig
                    val props = target.props
                    val childProps = childConfig.props
                    for (entry in childProps) {
                        val key = entry.key as SemanticsPropertyKey<Any?>
                        val value = entry.value
                        val existing = props[key]
                        val merged = key.merge(existing, value)
                        if (merged != null) {
                            props[key] = merged
                        }
                    }
                    child.mergeConfigInto(target)
                }
            }

        }
    }

    /**
     * Merging children are added but not entered. Non-merging children are searched further unless
     * they clear semantics; a clearing child is neither added nor searched, so its whole subtree
     * is dropped.
     */
    fun collectMergingChildren(list: ArrayList<SemanticsNode>) {
        val children = getChildrenList(false)
        val size = children.size
        for (i in 0 until size) {
            val child = children[i]
            if (child.isMergingDescendants) {
                list.add(child)
            } else if (!child.unmergedConfig.clearingSemantics) {
                child.collectMergingChildren(list)
            }
        }
    }

    companion object {
        fun getChildrenWithDefaults(
            node: SemanticsNode,
            flags: Int
        ): List<SemanticsNode> {
            // Bit 1 includes clearing nodes only when merging is off, and bit 2 drops fake nodes.
            // For example, flags 4 sets neither bit, so clearing nodes are excluded and fakes are
            // included.
            val includeClearing = if ((flags and 1) != 0) !node.mergingEnabled else false
            val includeFakeNodes = (flags and 2) == 0
            return node.getChildren(includeClearing, includeFakeNodes)
        }
    }
}
