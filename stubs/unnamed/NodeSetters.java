/*
 * Setters only store values; Compose's also update the node.
 */
package unnamed;

/** Stand-in for the UI toolkit's layout-node constructor and setters. */
public final class NodeSetters {
    public static final NodeFactory factory = UiNode::new;
    public static final NodeSetter setPolicy = (node, value) -> node.policy = value;
    public static final NodeSetter setLocals = (node, value) -> node.locals = (PersistentCompositionLocalMap) value;
    public static final NodeSetter setModifier = (node, value) -> node.modifier = (Transformable) value;
    public static final NodeSetter setHash = (node, value) -> node.keyHash = (Integer) value;
}
