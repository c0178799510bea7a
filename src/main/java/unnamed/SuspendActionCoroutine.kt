package unnamed

/**
 * Both do nothing when s is null; the second wraps input in r31.
 */
internal suspend fun mn.runShapeInput(input: q31) { this.s?.a(input) }
internal suspend fun mn.runWrappedShapeInput(input: q31) { this.s?.a(r31(input)) }
