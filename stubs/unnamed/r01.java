package unnamed;

import java.util.HashMap;

/** Stand-in for the UI toolkit's map of composition locals, the local as key. */
public final class r01 extends HashMap<Object, Object> {
}
