package unnamed;

public final class ColorFormat {
    /** Appends the colour's text, then the suffix. */
    public static void appendColor(long color, StringBuilder builder, String suffix) {
        builder.append(ColorUtils.colorToString(color));
        builder.append(suffix);
    }
}
