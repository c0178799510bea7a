/*
 * Nine distinct TokenKey instances, one per alignment position. TokenKey declares no equals, so
 * each constant matches only itself when used as a cache key.
 */
package unnamed;

/** The nine alignment keys the token caches are built for. */
public final class TokenKeys {
    public static final TokenKey TOP_START = new TokenKey();
    public static final TokenKey TOP_CENTER = new TokenKey();
    public static final TokenKey TOP_END = new TokenKey();
    public static final TokenKey CENTER_START = new TokenKey();
    public static final TokenKey CENTER = new TokenKey();
    public static final TokenKey CENTER_END = new TokenKey();
    public static final TokenKey BOTTOM_START = new TokenKey();
    public static final TokenKey BOTTOM_CENTER = new TokenKey();
    public static final TokenKey BOTTOM_END = new TokenKey();
}
