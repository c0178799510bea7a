/*
 * Serializable type with no fields and one shared instance, EMPTY.
 */
package unnamed;

import java.io.Serializable;

public final class NoOpSerializable implements Serializable {
    public static final NoOpSerializable EMPTY = new NoOpSerializable();
}
