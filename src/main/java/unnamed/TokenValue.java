package unnamed;

/** A token handed out by {@link ComposableTokenCache#tokenFor}. */
public interface TokenValue {
}
