package unnamed;

/** Stand-in for the UI toolkit's font weight. */
public final class FontWeight {
    public static final FontWeight Bold = new FontWeight();
}
