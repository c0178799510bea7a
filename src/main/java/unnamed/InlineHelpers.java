package unnamed;

/** Helpers outlined from their callers. */
public final class InlineHelpers {
    /** Remembers the key hash and sets it on the current node. */
    public static void applyHash(int remembered, Composer composer, int hash, NodeSetter setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, setter);
    }
}
