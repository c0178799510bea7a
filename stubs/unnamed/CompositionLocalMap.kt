package unnamed

/** Stand-in for the UI toolkit's composition-locals map: the values provided per key. */
class CompositionLocalMap(private val provided: Map<ProvidableCompositionLocal, Any?>) {
    fun get(key: ProvidableCompositionLocal): Any? = if (provided.containsKey(key)) provided[key] else key.defaultFactory()
}
