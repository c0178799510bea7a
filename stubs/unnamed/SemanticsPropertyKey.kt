package unnamed

// Stand-in for Compose UI's SemanticsPropertyKey: a property whose merge policy combines a
// parent's value with a child's; by default the parent's value stays.
class SemanticsPropertyKey<T>(private val mergePolicy: (T?, T) -> T? = { parent, child -> parent ?: child }) {
    fun merge(parentValue: T?, childValue: T): T? = mergePolicy(parentValue, childValue)
}
