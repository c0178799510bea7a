package unnamed

// Stand-in for Compose runtime's derived-state observer list: this thread's observers, d holding
// f of them; l() gives it.
class nt0 {
    @JvmField
    var d: Array<Any?> = arrayOfNulls(4)

    @JvmField
    var f: Int = 0

    fun add(observer: er) {
        if (f == d.size) d = d.copyOf(f * 2)
        d[f++] = observer
    }

    companion object {
        private val local = ThreadLocal.withInitial { nt0() }

        fun l(): nt0 = local.get()
    }
}
