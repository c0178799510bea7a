package unnamed;

import java.util.HashMap;

/** Stand-in for the UI toolkit's map of composition locals, the local as key. */
public final class PersistentCompositionLocalMap extends HashMap<Object, Object> {
}
