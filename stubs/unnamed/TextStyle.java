/*
 * Holds only seven style properties, with font family and alignment as strings; Compose's
 * TextStyle also carries font style, shadow, decoration and more, each in its own type.
 */
package unnamed;

/** Stand-in for the UI toolkit's text style. */
public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final String fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    public final String textAlign;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, String fontFamily, long letterSpacing,
            long lineHeight, String textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    /** A copy of {@code style} taking each argument whose bit (0 for color, up to 6) in {@code mask} is clear. */
    public static TextStyle copyWithDefaults(TextStyle style, long color, long fontSize, FontWeight fontWeight,
            String fontFamily, long letterSpacing, long lineHeight, String textAlign, int mask) {
        return new TextStyle((mask & 1) == 0 ? color : style.color,
                (mask & 2) == 0 ? fontSize : style.fontSize,
                (mask & 4) == 0 ? fontWeight : style.fontWeight,
                (mask & 8) == 0 ? fontFamily : style.fontFamily,
                (mask & 16) == 0 ? letterSpacing : style.letterSpacing,
                (mask & 32) == 0 ? lineHeight : style.lineHeight,
                (mask & 64) == 0 ? textAlign : style.textAlign);
    }
}
