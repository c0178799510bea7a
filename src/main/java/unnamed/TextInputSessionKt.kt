/*
 * Starts a text input session from an attached modifier node by handing the block to its owner
 * view, failing when the composition supplies a non-null override. Both functions return Nothing,
 * so they never return normally.
 */
package unnamed

@JvmField
val LocalPlatformTextInputMethodOverride: ProvidableCompositionLocal = ProvidableCompositionLocal { null }

suspend fun PlatformTextInputModifierNode.startTextInputSession(block: TextInputSessionBlock): Nothing {
    this as ModifierNode
    // Throws IllegalArgumentException unless node.isAttached is true.
    require(this.node.isAttached) {
        "establishTextInputSession called from an unattached node"
    }
    val owner: Owner = this.requireOwner()
    val locals = this.requireLayoutNode().compositionLocalMap as CompositionLocalMap
    if (locals.get(LocalPlatformTextInputMethodOverride) != null) {
        throw ClassCastException()
    }
    owner.runInputSession(block)
}

/**
 * The cast makes any owner other than AndroidComposeView throw ClassCastException.
 */
suspend fun Owner.runInputSession(block: Function2<Any?, Any?, Any?>): Nothing { (this as AndroidComposeView).textInputSession(block) }
