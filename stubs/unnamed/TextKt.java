package unnamed;

/** Stand-in for the UI toolkit's Text: draws the text into the composer's output with its style. */
public final class TextKt {
    /** Bit 16 of {@code defaults} set: the style is the default one. */
    public static void Text(String text, Object modifier, long color, long fontSize, long letterSpacing, Object fontFamily,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int defaults) {
        composer.output.add(text);
        composer.styles.add((defaults & 0x10000) == 0 ? style : null);
    }
}
