package unnamed;

/** Stand-in for the UI toolkit's holder of a composition local's value, read with the current locals. */
public interface LazySource {
    Object get(PersistentCompositionLocalMap locals);
}
