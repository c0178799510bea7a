/*
 * Repeatedly captures a main and a final state snapshot from the scope and keeps the two shared
 * refs pointed at entries from them until a stop condition is met. When the main snapshot targets
 * left's id, both refs move to its selected entry. Otherwise right is set to the entry with left's
 * id, or null.
 */
package unnamed

class PairedStateCollector(val left: StateRef<StateEntry?>, val right: StateRef<StateEntry?>) {
    suspend fun collect(scope: StateScope) {
        // Every stop condition only sets done, and done is checked after the refs are updated, so
        // the snapshot that triggered the stop is still applied once.
        var done = false
        var st = scope.captureState(Phase.Main)
        if (st.entries.all { StateChecks.isReady(it) }) done = true
        if (st.entries.any { it.isActive() || StateChecks.isChanged(it, scope.owner.bounds, scope.boundsPadding()) }) done = true
        var fin = scope.captureState(Phase.Final)
        while (true) {
            if (fin.entries.any { it.isActive() }) done = true
            // left.value must be non-null here, or the non-null assertion throws.
            val same = StateRules.sameTarget(st, left.value!!.id)
            val found = st.entries
            if (same) {
                val sel = found.firstOrNull { it.selected }
                if (sel != null) { left.value = sel; right.value = sel } else done = true
            } else {
                right.value = found.firstOrNull { it.id == left.value!!.id }
            }
            if (done) return
            st = scope.captureState(Phase.Main)
            if (st.entries.all { StateChecks.isReady(it) }) done = true
            if (st.entries.any { it.isActive() || StateChecks.isChanged(it, scope.owner.bounds, scope.boundsPadding()) }) done = true
            fin = scope.captureState(Phase.Final)
        }
    }
}
