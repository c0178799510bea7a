package unnamed;

/** Stand-in for the UI toolkit's node updater. */
public final class NodeUpdater {
    /** Sets the value on the composer's current node. */
    public static void set(Composer composer, NodeSetter setter, Object value) {
        composer.apply(value, setter);
    }
}
