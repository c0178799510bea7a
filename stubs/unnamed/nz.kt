package unnamed

// Stand-in for Compose runtime's DerivedSnapshotState: a state whose records (from g) cache the
// result of its calculation (e); g(...) gives a record valid for the snapshot, computing a new
// one when the current record is no longer valid.
class nz(@JvmField val e: () -> Any?) : rj1 {
    @JvmField
    var g: tj1 = DerivedResultRecord()

    override fun a(): tj1 = g

    fun g(record: DerivedResultRecord, snapshot: eh1, forceDependencyReads: Boolean, calculation: () -> Any?): tj1 {
        if (record.isValid(this, snapshot)) return record
        val fresh = record.b() as DerivedResultRecord
        fresh.a(record)
        fresh.result = calculation()
        fresh.resultHash = fresh.computeHash(this, snapshot)
        fresh.snapshotId = snapshot.d()
        fresh.snapshotWriteCount = snapshot.h()
        fresh.a = snapshot.d()
        fresh.next = g
        g = fresh
        return fresh
    }
}
