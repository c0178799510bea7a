package unnamed;

/** Stand-in for the UI toolkit's content-colour composition local: {@link #value} is the key the theme provides its ButtonColors under. */
public final class LocalContentColor {
    public static final LocalContentColor value = new LocalContentColor();
}
