package unnamed

/** Stand-in for the UI toolkit's press value: when it happened. */
data class StateValue(val time: Long)
