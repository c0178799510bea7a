package unnamed

import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap

class DerivedResultRecord : StateRecord() {
    @JvmField
    var dependencies: ObjectIntMap<StateObject> = emptyObjectIntMap()

    @JvmField
    var result: Any? = UNSET

    @JvmField
    var snapshotId: Int = 0

    @JvmField
    var snapshotWriteCount: Int = 0

    @JvmField
    var resultHash: Int = 0

    override fun create(): StateRecord {
        return DerivedResultRecord()
    }

    /**
     * Copies dependencies, result and hash only; this record's snapshot stamps are left unchanged.
     */
    override fun assign(value: StateRecord) {
        val result: DerivedResultRecord = value as DerivedResultRecord
        dependencies = result.dependencies
        this.result = result.result
        resultHash = result.resultHash
    }

    /**
     * Returns whether the cached result can still be used for [snapshot]; when the snapshot
     * moved on but the dependency hash is unchanged, the record is stamped with the new snapshot.
     */
    fun isValid(derivedState: DerivedSnapshotState, snapshot: Snapshot): Boolean {
        // Only the stamps are read under the lock; the hash is computed outside it.
        val needsCalculation: Boolean = synchronized(lock) {
            !(snapshotId == snapshot.id && snapshotWriteCount == snapshot.writeCount)
        }
        // UNSET is never valid, and when the stamps match no hash is computed.
        val valid = !(result === UNSET || needsCalculation && resultHash != computeHash(derivedState, snapshot))
        if (valid && needsCalculation) {
            synchronized(lock) {
                snapshotId = snapshot.id
                snapshotWriteCount = snapshot.writeCount
            }
        }
        return valid
    }

    /** Hashes the current records of all direct dependencies, or returns 7 when there are none. */
    fun computeHash(derivedState: DerivedSnapshotState, snapshot: Snapshot): Int {
        val dependencies: ObjectIntMap<StateObject> = synchronized(lock) { this.dependencies }
        // An empty map skips the observers entirely and returns the seed 7.
        if (dependencies.size != 0) {
            val observers = derivedStateObservers()
            // Observers' start() runs before the reads and done() runs in finally, so they stay paired
            // even when a read throws.
            for (index in 0 until observers.size) {
                (observers.content[index] as DerivedStateObserver).start()
            }
            try {
                var hash = 7
                dependencies.forEach { stateObject, readLevel ->
                    if (readLevel != 1) return@forEach
                    val record: StateRecord = if (stateObject is DerivedSnapshotState) {
                        val current = current(stateObject.first, snapshot) as DerivedResultRecord
                        stateObject.currentRecord(current, snapshot, false, stateObject.calculation)
                    } else {
                        current(stateObject.firstStateRecord, snapshot)
                    }
                    // One record with identity h and recordSnapshotId k gives (217 + h) * 31 + k.
                    hash = (hash * 31 + System.identityHashCode(record)) * 31 + record.recordSnapshotId
                }
                return hash
            } finally {
                for (index in 0 until observers.size) {
                    (observers.content[index] as DerivedStateObserver).done()
                }
            }
        }
        return 7
    }

    companion object {
        @JvmField
        val UNSET: Any = Any()
    }
}
