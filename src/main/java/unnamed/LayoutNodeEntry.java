/*
 * Holds one untyped mutable list, created empty along with the entry.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutNodeEntry {
    public final ArrayList items = new ArrayList();
}
