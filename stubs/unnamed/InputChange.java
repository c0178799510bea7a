package unnamed;

/** Stand-in for the UI toolkit's pointer change: its position now and before (packed offsets), and whether it was consumed. */
public final class InputChange {
    public final long position;
    public final long previousPosition;
    public boolean consumed;

    public InputChange(long position, long previousPosition) {
        this.position = position;
        this.previousPosition = previousPosition;
    }

    public void consume() {
        consumed = true;
    }
}
