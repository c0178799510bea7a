/*
 * Immutable float wrapper with value equality.
 */
package unnamed;

public final class HorizontalBias {
    public final float value;

    public HorizontalBias(float value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias that = (HorizontalBias) other;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal objects share a hash.
        return Float.compare(value, that.value) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return "Horizontal(bias=" + value + ")";
    }
}
