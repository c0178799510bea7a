/*
 * Compares packed colours bit for bit and prints them as sixteen uppercase hex digits.
 */
package unnamed;

/** Colours packed in a long. */
public final class ColorUtils {
    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    public static String colorToString(long color) {
        return String.format("Color(0x%016X)", color);
    }
}
