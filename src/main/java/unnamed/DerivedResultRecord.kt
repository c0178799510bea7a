package unnamed

import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap

class DerivedResultRecord : tj1() {
    @JvmField
    var dependencies: ObjectIntMap<rj1> = emptyObjectIntMap()

    @JvmField
    var result: Any? = UNSET

    @JvmField
    var snapshotId: Int = 0

    @JvmField
    var snapshotWriteCount: Int = 0

    @JvmField
    var resultHash: Int = 0

    override fun b(): tj1 {
        return DerivedResultRecord()
    }

    /**
     * Copies dependencies, result and hash only; this record's snapshot stamps are left unchanged.
     */
    override fun a(value: tj1) {
        val result: DerivedResultRecord = value as DerivedResultRecord
        dependencies = result.dependencies
        this.result = result.result
        resultHash = result.resultHash
    }

    /**
     * Returns whether the cached result can still be used for [snapshot]; when the snapshot
     * moved on but the dependency hash is unchanged, the record is stamped with the new snapshot.
     */
    fun isValid(derivedState: nz, snapshot: eh1): Boolean {
        val lock = jh1.b
        // Only the stamps are read under the lock; the hash is computed outside it.
        val needsCalculation: Boolean = synchronized(lock) {
            !(snapshotId == snapshot.d() && snapshotWriteCount == snapshot.h())
        }
        // UNSET is never valid, and when the stamps match no hash is computed.
        val valid = !(result === UNSET || needsCalculation && resultHash != computeHash(derivedState, snapshot))
        if (valid && needsCalculation) {
            synchronized(lock) {
                snapshotId = snapshot.d()
                snapshotWriteCount = snapshot.h()
            }
        }
        return valid
    }

    /** Hashes the current records of all direct dependencies, or returns 7 when there are none. */
    fun computeHash(derivedState: nz, snapshot: eh1): Int {
        val dependencies: ObjectIntMap<rj1> = synchronized(jh1.b) { this.dependencies }
        // An empty map skips the observers entirely and returns the seed 7.
        if (dependencies.size != 0) {
            val observers = nt0.l()
            // Observers' b() runs before the reads and a() runs in finally, so they stay paired
            // even when a read throws.
            for (index in 0 until observers.f) {
                (observers.d[index] as er).b()
            }
            try {
                var hash = 7
                dependencies.forEach { stateObject, readLevel ->
                    if (readLevel != 1) return@forEach
                    val record: tj1 = if (stateObject is nz) {
                        val current = jh1.j(stateObject.g, snapshot) as DerivedResultRecord
                        stateObject.g(current, snapshot, false, stateObject.e)
                    } else {
                        jh1.j(stateObject.a(), snapshot)
                    }
                    // One record with identity h and a of k gives (217 + h) * 31 + k.
                    hash = (hash * 31 + System.identityHashCode(record)) * 31 + record.a
                }
                return hash
            } finally {
                for (index in 0 until observers.f) {
                    (observers.d[index] as er).a()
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
