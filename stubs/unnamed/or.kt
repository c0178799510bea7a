package unnamed

/** Stand-in for the UI toolkit's default-value factories: z gives no value. */
object or {
    @JvmField
    val z: () -> Any? = { null }
}
