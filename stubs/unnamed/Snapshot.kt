package unnamed

// Stand-in for Compose runtime's Snapshot: its id and the count of writes made in it.
class Snapshot(val id: Int, val writeCount: Int)
