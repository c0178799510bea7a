package unnamed;

/** Stand-in for the theme's button colours, as the button labels read them: two text styles. */
public final class ButtonColors {
    public final TextStyle borderColor;
    public final TextStyle contentColor;

    public ButtonColors(TextStyle borderColor, TextStyle contentColor) {
        this.borderColor = borderColor;
        this.contentColor = contentColor;
    }
}
