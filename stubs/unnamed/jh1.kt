package unnamed

// Stand-in for Compose runtime's snapshot globals: the lock (b) and the record of a chain that a
// snapshot reads (j): the newest one made at or before the snapshot's id.
object jh1 {
    @JvmField
    val b = Any()

    fun j(record: tj1, snapshot: eh1): tj1 {
        var readable: tj1? = null
        var current: tj1? = record
        while (current != null) {
            if (current.a <= snapshot.d() && (readable == null || current.a > readable.a)) readable = current
            current = current.next
        }
        return readable ?: throw IllegalStateException("No record readable in snapshot ${snapshot.d()}")
    }
}
