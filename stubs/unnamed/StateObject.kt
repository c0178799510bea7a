package unnamed

// Stand-in for Compose runtime's StateObject: a state whose records start at firstStateRecord.
interface StateObject {
    val firstStateRecord: StateRecord
}
