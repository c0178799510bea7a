package unnamed;

/** Stand-in for the UI toolkit's modifier materializing; no composed elements exist here, so the modifier is returned as it is. */
public final class ModifierMaterializer {
    public static Transformable materialize(Composer composer, Transformable modifier) {
        return modifier;
    }
}
