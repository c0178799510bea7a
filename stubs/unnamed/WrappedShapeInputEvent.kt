package unnamed

/** Stand-in for the UI toolkit's wrapped shape input: holds the input it wraps. */
class WrappedShapeInputEvent(@JvmField val input: ShapeInputEvent) : ShapeInputEvent()
