package unnamed;

/** Stand-in for the UI toolkit's node setter: sets one value on a node. */
public interface NodeSetter {
    void set(UiNode node, Object value);
}
