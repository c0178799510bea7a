package unnamed

// Stand-in for Compose UI's semantics modifier node: a modifier node of the semantics kind whose
// block fills a semantics configuration.
class SemanticsWrapper(val fakeConfigBlock: (SemanticsConfiguration) -> Unit) : NodeWrapper(8)
