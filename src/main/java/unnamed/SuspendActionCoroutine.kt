package unnamed

/**
 * Both do nothing when handler is null; the second wraps input in WrappedShapeInputEvent.
 */
internal suspend fun ShapeInputNode.runShapeInput(input: ShapeInputEvent) { this.handler?.handle(input) }
internal suspend fun ShapeInputNode.runWrappedShapeInput(input: ShapeInputEvent) { this.handler?.handle(WrappedShapeInputEvent(input)) }
