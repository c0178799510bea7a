package unnamed;

/** A key of the token caches, compared by identity. */
public final class TokenKey {
}
