package unnamed

import kotlinx.coroutines.channels.Channel

/** Stand-in for the UI toolkit's shape-input node: s is the handler its inputs go to, none until one is set. */
class mn(@JvmField var s: Handler?) {
    /** Passes each input on through its channel, in order. */
    class Handler {
        @JvmField
        val inputs = Channel<q31>(Channel.UNLIMITED)

        suspend fun a(input: q31) = inputs.send(input)
    }
}
