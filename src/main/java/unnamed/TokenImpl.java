/*
 * An immutable TokenValue pairing a cache key with one boolean flag.
 */
package unnamed;

public final class TokenImpl implements TokenValue {
    public final TokenKey key;
    public final boolean flag;

    public TokenImpl(TokenKey key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }
}
