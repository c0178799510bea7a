package unnamed

// Stand-in for Compose runtime's StateObject: a state whose records start at a().
interface rj1 {
    fun a(): tj1
}
