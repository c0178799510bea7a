package unnamed

// Stand-in for Compose runtime's StateRecord: one version of a state object's value, made for
// the snapshot whose id it carries (a), linked to the older records.
abstract class tj1 {
    @JvmField
    var a: Int = 0

    @JvmField
    var next: tj1? = null

    /** A new, empty record of the same kind. */
    abstract fun b(): tj1

    /** Takes the value of [value]. */
    abstract fun a(value: tj1)
}
