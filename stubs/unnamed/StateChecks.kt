package unnamed

/** Stand-in for the UI toolkit's pointer-change checks. */
object StateChecks {
    /** Released since the last event. */
    @JvmStatic
    fun isReady(entry: StateEntry): Boolean = entry.wasSelected && !entry.selected

    /** Outside the bounds widened by the padding on each side. */
    @JvmStatic
    fun isChanged(entry: StateEntry, bounds: StateScope.Size, padding: StateScope.Size): Boolean =
        entry.x < -padding.width || entry.x > bounds.width + padding.width ||
            entry.y < -padding.height || entry.y > bounds.height + padding.height
}
