package unnamed

/** Stand-in for the UI toolkit's pressed-state listener: keeps the last state it was told. */
class ProgressListener {
    var active: Boolean = false

    fun invoke(active: Boolean) {
        this.active = active
    }
}
