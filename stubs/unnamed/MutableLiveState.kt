package unnamed

/** Stand-in for the UI toolkit's press state: the last press's value. */
class MutableLiveState {
    @JvmField
    val valueState = StateRef<StateValue?>(null)
}
