package unnamed

// Stand-in for Compose runtime's Snapshot: its id (d) and the count of writes made in it (h).
class eh1(private val id: Int, private val writeCount: Int) {
    fun d(): Int = id

    fun h(): Int = writeCount
}
