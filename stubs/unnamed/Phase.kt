package unnamed

/** Stand-in for the UI toolkit's pointer-event passes, in the order each event goes through them. */
enum class Phase { Initial, Main, Final }
