package unnamed

// Stand-in for Compose UI's SemanticsProperties: the scroll range and text keys; texts merge by
// joining the lists.
object SemanticsProperties {
    val ScrollAxisRangeKey = SemanticsPropertyKey<ScrollAxisRange>()
    val TextKey = SemanticsPropertyKey<List<String>> { parent, child -> parent?.plus(child) ?: child }
}
