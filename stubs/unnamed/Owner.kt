package unnamed

/** Stand-in for the UI toolkit's owner, the platform's text-input service. */
interface Owner
