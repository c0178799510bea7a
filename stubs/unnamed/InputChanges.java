package unnamed;

/** Stand-in for the UI toolkit's pointer-change helpers. */
public final class InputChanges {
    /** How far the change moved; nothing once it is consumed, unless ignoreConsumed. */
    public static long positionDelta(InputChange change, boolean ignoreConsumed) {
        if (change.consumed && !ignoreConsumed) {
            return PackedOffset.pack(0f, 0f);
        }
        return PackedOffset.pack(
                PackedOffset.x(change.position) - PackedOffset.x(change.previousPosition),
                PackedOffset.y(change.position) - PackedOffset.y(change.previousPosition));
    }
}
