package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// Stand-in for Compose runtime's mutableStateOf: an observable value; a StateFlow tells its
// collectors of no write that is equal to the current value, as the structural policy asks.
fun <T> mutableStateOf(value: T, policy: SnapshotPolicies): MutableStateFlow<T> = when (policy) {
    SnapshotPolicies.Structural -> MutableStateFlow(value)
}
