package unnamed;

/** Stand-in for the UI toolkit's drag node: a drag starts at a position and each delta moves it on. */
public final class ChannelOwner {
    public long position;

    public void onPosition(long position) {
        this.position = position;
    }

    public void onDelta(long delta) {
        position = PackedOffset.pack(PackedOffset.x(position) + PackedOffset.x(delta),
                PackedOffset.y(position) + PackedOffset.y(delta));
    }
}
