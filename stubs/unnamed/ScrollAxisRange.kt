package unnamed

// Stand-in for Compose UI's ScrollAxisRange: a scrollable node's range, only handed on here.
class ScrollAxisRange
