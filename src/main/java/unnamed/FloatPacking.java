package unnamed;

public final class FloatPacking {
    /** The bits of {@code first} in the high half, those of {@code second} in the low half. */
    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
