package unnamed

// Stand-in for Compose animation's Animatable: a value that moves to the targets it is given.
class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set

    suspend fun snapTo(targetValue: T) {
        value = targetValue
    }
}
