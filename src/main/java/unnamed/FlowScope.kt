package unnamed

/** The scope a [BlockNodeBase]'s block runs in: what it sends goes downstream. */
interface FlowScope : CollectorTarget
