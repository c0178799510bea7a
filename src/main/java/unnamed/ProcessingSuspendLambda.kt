/*
 * Runs one of three routines chosen by kind, casting captured to the type that branch needs. Kind
 * 0 keeps a StateHolder tracking a selected entry. Kind 1 publishes one entry's time into a view
 * model's live state. Any other kind reports to a ProgressListener whether each initial-phase
 * snapshot is non-empty, and never returns.
 */
package unnamed

class ProcessingSuspendLambda(val captured: Any, val kind: Int) {
    suspend fun run(scope: StateScope) {
        when (kind) {
            0 -> {
                val holder = captured as StateHolder
                val seed = StateReaders.awaitSnapshot(scope)
                holder.trackedId = seed.id
                holder.trackedTime = seed.time
                var current = scope.captureState(Phase.Main)
                while (true) {
                    val active = current.entries.filter { it.selected }
                    // Prefers the entry with the already tracked id so the choice stays stable,
                    // and falls back to the first selected entry.
                    val keep = active.firstOrNull { it.id == holder.trackedId } ?: active.firstOrNull()
                    if (keep != null) { holder.trackedId = keep.id; holder.trackedTime = keep.time }
                    // Tracking ends when nothing is selected, and trackedId is cleared.
                    if (active.isEmpty()) { holder.trackedId = null; return }
                    current = scope.captureState(Phase.Main)
                }
            }
            1 -> {
                val entry = StateWaiters.awaitEntry(scope)
                entry.refresh()
                val vmHolder = captured as ViewModelHolder
                val state = vmHolder.liveState
                (state as MutableLiveState).valueState.value = StateValue(entry.time)
                // A null second entry ends the run without a second refresh.
                val second = StateReaders.awaitEntryOrNull(scope, Phase.Main) ?: return
                second.refresh()
            }
            else -> {
                val listener = captured as ProgressListener
                var current = scope.captureState(Phase.Initial)
                while (true) {
                    listener.invoke(!FontCallback.isEmptySnapshot(current))
                    current = scope.captureState(Phase.Initial)
                }
            }
        }
    }
}
