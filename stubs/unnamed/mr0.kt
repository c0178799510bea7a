package unnamed

/**
 * Stand-in for the UI toolkit's modifier node: d is the node it stands for (itself), p its attach
 * flag, d0() the layout node holding its locals w, e0() its text-input session handler.
 */
class mr0(private val handler: vy0, @JvmField var w: Any?) : yk0 {
    @JvmField
    val d: mr0 = this

    @JvmField
    var p: Boolean = false

    fun d0(): mr0 = this

    fun e0(): vy0 = handler
}
