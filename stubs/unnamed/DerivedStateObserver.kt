package unnamed

// Stand-in for Compose runtime's DerivedStateObserver: told when a derived state's dependency
// reads start and are done.
interface DerivedStateObserver {
    fun start()

    fun done()
}
