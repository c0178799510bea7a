package unnamed

/**
 * Stand-in for the UI toolkit's modifier node: node is the node it stands for (itself), isAttached
 * its attach flag, requireLayoutNode() the layout node holding its compositionLocalMap,
 * requireOwner() its text-input session handler.
 */
class ModifierNode(private val owner: Owner, @JvmField var compositionLocalMap: Any?) : PlatformTextInputModifierNode {
    @JvmField
    val node: ModifierNode = this

    @JvmField
    var isAttached: Boolean = false

    fun requireLayoutNode(): ModifierNode = this

    fun requireOwner(): Owner = owner
}
