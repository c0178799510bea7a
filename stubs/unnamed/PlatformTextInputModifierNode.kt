package unnamed

/** Stand-in for the UI toolkit's delegatable node, what a text-input session is started from. */
interface PlatformTextInputModifierNode
