package unnamed;

/** The state of a network call; NetworkFailure is its failed form. */
public abstract class NetworkState {
}
