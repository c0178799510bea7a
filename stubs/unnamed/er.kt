package unnamed

// Stand-in for Compose runtime's DerivedStateObserver: told when a derived state's dependency
// reads start (b) and are done (a).
interface er {
    fun b()

    fun a()
}
