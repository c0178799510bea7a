package unnamed;

/** Stand-in for the UI toolkit's layout node: what the composer's setters gave it. */
public final class UiNode {
    public Object policy;
    public PersistentCompositionLocalMap locals;
    public Transformable modifier;
    public int keyHash;
}
