package unnamed;

public abstract class SemaphoreKt {
    public static final int MAX_SPIN_CYCLES;
    public static final Symbol PERMIT;
    public static final Symbol TAKEN;
    public static final Symbol BROKEN;
    public static final Symbol CANCELLED;
    public static final int SEGMENT_SIZE;

    static {
        // Both tuning values can be overridden through the named system property.
        MAX_SPIN_CYCLES = SystemProps.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        // Each marker is a separate Symbol instance, created once when the class loads.
        PERMIT = new Symbol("PERMIT", 1);
        TAKEN = new Symbol("TAKEN", 1);
        BROKEN = new Symbol("BROKEN", 1);
        CANCELLED = new Symbol("CANCELLED", 1);
        SEGMENT_SIZE = SystemProps.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
