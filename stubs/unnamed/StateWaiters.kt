package unnamed

/** Stand-in for the UI toolkit's wait for a first press. */
object StateWaiters {
    /** The first entry newly pressed in an event at the main phase. */
    suspend fun awaitEntry(scope: StateScope): StateEntry {
        while (true) {
            val capture = scope.captureState(Phase.Main)
            capture.entries.firstOrNull { it.selected && !it.wasSelected }?.let { return it }
        }
    }
}
