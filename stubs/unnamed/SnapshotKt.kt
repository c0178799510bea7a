package unnamed

// Stand-in for Compose runtime's snapshot globals: the lock, and the record of a chain that a
// snapshot reads (current): the newest one made at or before the snapshot's id.

@JvmField
val lock = Any()

fun current(record: StateRecord, snapshot: Snapshot): StateRecord {
    var readable: StateRecord? = null
    var candidate: StateRecord? = record
    while (candidate != null) {
        if (candidate.recordSnapshotId <= snapshot.id && (readable == null || candidate.recordSnapshotId > readable.recordSnapshotId)) readable = candidate
        candidate = candidate.next
    }
    return readable ?: throw IllegalStateException("No record readable in snapshot ${snapshot.id}")
}
