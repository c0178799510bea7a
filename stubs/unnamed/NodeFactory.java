package unnamed;

/** Stand-in for the UI toolkit's node constructor. */
public interface NodeFactory {
    UiNode create();
}
