package unnamed

/** Stand-in for the UI toolkit's wrapped shape input: holds the input it wraps. */
class r31(@JvmField val input: q31) : q31()
