package unnamed

/** Stand-in for the UI toolkit's tracked-pointer state: the id tracked and its last time. */
class StateHolder {
    var trackedId: Long? = null
    var trackedTime: Long = 0
}
