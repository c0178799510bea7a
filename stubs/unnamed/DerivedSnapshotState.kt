package unnamed

// Stand-in for Compose runtime's DerivedSnapshotState: a state whose records (from first) cache
// the result of its calculation; currentRecord gives a record valid for the snapshot, computing a
// new one when the current record is no longer valid.
class DerivedSnapshotState(@JvmField val calculation: () -> Any?) : StateObject {
    @JvmField
    var first: StateRecord = DerivedResultRecord()

    override val firstStateRecord: StateRecord
        get() = first

    fun currentRecord(record: DerivedResultRecord, snapshot: Snapshot, forceDependencyReads: Boolean, calculation: () -> Any?): StateRecord {
        if (record.isValid(this, snapshot)) return record
        val fresh = record.create() as DerivedResultRecord
        fresh.assign(record)
        fresh.result = calculation()
        fresh.resultHash = fresh.computeHash(this, snapshot)
        fresh.snapshotId = snapshot.id
        fresh.snapshotWriteCount = snapshot.writeCount
        fresh.recordSnapshotId = snapshot.id
        fresh.next = first
        first = fresh
        return fresh
    }
}
