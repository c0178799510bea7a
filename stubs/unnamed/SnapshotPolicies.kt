package unnamed

// Stand-in for Compose runtime's snapshot mutation policies: Structural takes an equal value as no change.
enum class SnapshotPolicies {
    Structural
}
