package unnamed;

import java.util.ArrayList;

/** Helpers outlined from their callers. */
public final class InlineHelpers {
    /** Remembers the key hash and sets it on the current node. */
    public static void applyHash(int remembered, Composer composer, int hash, NodeSetter setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, setter);
    }

    /** The exception thrown for the element at {@code index} of {@code items}. */
    public static RuntimeException elementFailure(int index, ArrayList items) {
        return new IllegalStateException("Unexpected element " + index + " of " + items);
    }
}
