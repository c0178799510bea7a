package unnamed

/** Stand-in for the UI toolkit's holder of a press state. */
class ViewModelHolder(@JvmField val liveState: Any)
