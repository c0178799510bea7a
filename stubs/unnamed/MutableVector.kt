package unnamed

// Stand-in for Compose runtime's MutableVector, as the derived-state observer list uses it: content
// holding size items; derivedStateObservers() gives this thread's list.
class MutableVector {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(4)

    @JvmField
    var size: Int = 0

    fun add(observer: DerivedStateObserver) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = observer
    }
}

private val observers = ThreadLocal.withInitial { MutableVector() }

fun derivedStateObservers(): MutableVector = observers.get()
