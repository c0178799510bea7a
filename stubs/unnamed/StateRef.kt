package unnamed

/** Stand-in for the UI toolkit's mutable state holder. */
class StateRef<T>(var value: T)
