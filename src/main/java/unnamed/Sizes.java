/*
 * Provides a zero constant and an UNSPECIFIED long that packs two NaN floats.
 */
package unnamed;

public abstract class Sizes {
    public static final int ZERO = 0;
    public static final long UNSPECIFIED = FloatPacking.pack(Float.NaN, Float.NaN);
}
