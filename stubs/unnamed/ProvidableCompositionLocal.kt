package unnamed

/** Stand-in for the UI toolkit's composition-local key: where no value is provided, a lookup takes its default factory's. */
class ProvidableCompositionLocal(@JvmField val defaultFactory: () -> Any?)
