package unnamed

/** Stand-in for the UI toolkit's composition-locals map: the values provided per key. */
class q01(private val provided: Map<ck1, Any?>) {
    fun Z(key: ck1): Any? = if (provided.containsKey(key)) provided[key] else key.defaultFactory()
}
