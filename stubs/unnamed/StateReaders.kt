package unnamed

/** Stand-in for the UI toolkit's gesture reads. */
object StateReaders {
    /** The first press, as StateWaiters.awaitEntry. */
    suspend fun awaitSnapshot(scope: StateScope): StateEntry = StateWaiters.awaitEntry(scope)

    /** The first entry once all are released; null once one is consumed or leaves the bounds. */
    suspend fun awaitEntryOrNull(scope: StateScope, phase: Phase): StateEntry? {
        while (true) {
            val entries = scope.captureState(phase).entries
            if (entries.all { StateChecks.isReady(it) }) return entries.firstOrNull()
            if (entries.any { it.isActive() || StateChecks.isChanged(it, scope.owner.bounds, scope.boundsPadding()) }) {
                return null
            }
        }
    }
}
