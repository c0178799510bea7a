package unnamed

/** Stand-in for the UI toolkit's text-input session block: a suspending block given the session handler. */
interface TextInputSessionBlock : (Any?, Any?) -> Any?
