package unnamed

/** Stand-in for the UI toolkit's drag-tracking rule. */
object StateRules {
    /** The tracked entry is no longer pressed in this event. */
    @JvmStatic
    fun sameTarget(capture: StateScope.Capture, id: Long): Boolean =
        capture.entries.none { it.id == id && it.selected }
}
