package unnamed

import androidx.collection.mutableObjectIntMapOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DerivedResultRecordTest {
    private class Plain(var record: tj1) : rj1 {
        override fun a() = record
    }

    @Test
    fun validityStampsAndHash() {
        val calls = ArrayList<String>()
        nt0.l().add(object : er {
            override fun b() { calls += "b" }
            override fun a() { calls += "a" }
        })
        val state = Plain(DerivedResultRecord())
        val derived = nz { 1 }
        val r = DerivedResultRecord()
        assertFalse(r.isValid(derived, eh1(0, 0)))

        r.result = 1
        r.dependencies = mutableObjectIntMapOf<rj1>(state, 1)
        r.resultHash = r.computeHash(derived, eh1(0, 0))
        calls.clear()
        assertTrue(r.isValid(derived, eh1(0, 0)))
        assertEquals(emptyList<String>(), calls)

        assertTrue(r.isValid(derived, eh1(2, 3)))
        assertEquals(listOf("b", "a"), calls)
        assertEquals(2, r.snapshotId)
        assertEquals(3, r.snapshotWriteCount)

        state.record = DerivedResultRecord().also { it.a = 2; it.next = state.record }
        assertFalse(r.isValid(derived, eh1(3, 0)))
        assertEquals(2, r.snapshotId)

        calls.clear()
        assertEquals(7, DerivedResultRecord().computeHash(derived, eh1(0, 0)))
        assertEquals(emptyList<String>(), calls)

        val nested = DerivedResultRecord().apply { dependencies = mutableObjectIntMapOf<rj1>(derived, 1) }
        val hash = nested.computeHash(derived, eh1(4, 0))
        assertEquals(hash, nested.computeHash(derived, eh1(4, 0)))
        assertEquals(1, (derived.g as DerivedResultRecord).result)
    }
}
