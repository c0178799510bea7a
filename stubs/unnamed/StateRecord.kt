package unnamed

// Stand-in for Compose runtime's StateRecord: one version of a state object's value, made for
// the snapshot whose id it carries, linked to the older records.
abstract class StateRecord {
    @JvmField
    var recordSnapshotId: Int = 0

    @JvmField
    var next: StateRecord? = null

    /** A new, empty record of the same kind. */
    abstract fun create(): StateRecord

    /** Takes the value of [value]. */
    abstract fun assign(value: StateRecord)
}
