package unnamed;

/** Shared constant arrays, loaded with DefaultConstants. */
public final class ArrayConstants {
    public static final int[] values = new int[0];
}
