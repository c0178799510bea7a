package unnamed

import kotlinx.coroutines.channels.Channel

/** Stand-in for the UI toolkit's shape-input node: handler is where its inputs go, none until one is set. */
class ShapeInputNode(@JvmField var handler: Handler?) {
    /** Passes each input on through its channel, in order. */
    class Handler {
        @JvmField
        val inputs = Channel<ShapeInputEvent>(Channel.UNLIMITED)

        suspend fun handle(input: ShapeInputEvent) = inputs.send(input)
    }
}
