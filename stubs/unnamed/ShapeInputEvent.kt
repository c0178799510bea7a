package unnamed

/** Stand-in for the UI toolkit's shape input. */
open class ShapeInputEvent
