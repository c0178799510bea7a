package unnamed

// Stand-in for Compose UI's SemanticsConfiguration: the semantics properties of a node and its
// merging and clearing flags.
class SemanticsConfiguration {
    var mergingDescendants = false
    var clearingSemantics = false
    val props: MutableMap<SemanticsPropertyKey<*>, Any?> = LinkedHashMap()
}
