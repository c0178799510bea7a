package unnamed

/**
 * Stand-in for the UI toolkit's pointer change: its id and time, whether it is pressed now
 * (selected) and was before, its position, and the consumed flag that refresh() sets and
 * isActive() reads.
 */
class StateEntry(
    @JvmField val id: Long,
    @JvmField val time: Long,
    @JvmField val selected: Boolean,
    @JvmField val wasSelected: Boolean = true,
    @JvmField val x: Float = 0f,
    @JvmField val y: Float = 0f,
) {
    private var consumed = false

    fun isActive(): Boolean = consumed

    fun refresh() {
        consumed = true
    }
}
