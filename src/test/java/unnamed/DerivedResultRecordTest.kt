/*
 * Checks when a DerivedResultRecord counts as valid for a snapshot, when it stamps that snapshot
 * on itself, and how it hashes its dependencies.
 */
package unnamed

import androidx.collection.mutableObjectIntMapOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DerivedResultRecordTest {
    private class Plain(var record: StateRecord) : StateObject {
        override val firstStateRecord get() = record
    }

    @Test
    fun validityStampsAndHash() {
        val calls = ArrayList<String>()
        derivedStateObservers().add(object : DerivedStateObserver {
            override fun start() { calls += "start" }
            override fun done() { calls += "done" }
        })
        val state = Plain(DerivedResultRecord())
        val derived = DerivedSnapshotState { 1 }
        val r = DerivedResultRecord()
        // A fresh record with no result is invalid.
        assertFalse(r.isValid(derived, Snapshot(0, 0)))

        r.result = 1
        r.dependencies = mutableObjectIntMapOf<StateObject>(state, 1)
        r.resultHash = r.computeHash(derived, Snapshot(0, 0))
        calls.clear()
        assertTrue(r.isValid(derived, Snapshot(0, 0)))
        // A matching snapshot id and write count need no recheck, so the observers are not called.
        assertEquals(emptyList<String>(), calls)

        assertTrue(r.isValid(derived, Snapshot(2, 3)))
        assertEquals(listOf("start", "done"), calls)
        assertEquals(2, r.snapshotId)
        // A new snapshot rechecks the dependency hash between start and done. Because the hash
        // still matches, the record stamps the new id and write count.
        assertEquals(3, r.snapshotWriteCount)

        state.record = DerivedResultRecord().also { it.recordSnapshotId = 2; it.next = state.record }
        assertFalse(r.isValid(derived, Snapshot(3, 0)))
        // Once a newer record is put on the dependency, the record is invalid and keeps its old
        // stamp.
        assertEquals(2, r.snapshotId)

        calls.clear()
        assertEquals(7, DerivedResultRecord().computeHash(derived, Snapshot(0, 0)))
        assertEquals(emptyList<String>(), calls)

        val nested = DerivedResultRecord().apply { dependencies = mutableObjectIntMapOf<StateObject>(derived, 1) }
        val hash = nested.computeHash(derived, Snapshot(4, 0))
        assertEquals(hash, nested.computeHash(derived, Snapshot(4, 0)))
        // Hashing a dependency on the derived state computes that state, which leaves result 1 in
        // its first record.
        assertEquals(1, (derived.first as DerivedResultRecord).result)
    }
}
