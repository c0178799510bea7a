/*
 * Holds two prebuilt maps of TokenImpl values, one per boolean flag, keyed by the nine TokenKeys
 * positions, plus a composable that emits one layout node for an icon modifier. Both maps are
 * filled during class initialization, so tokenFor allocates only for keys outside those nine.
 * IconContent opens a restart group and either skips or creates or reuses a node, setting its
 * policy, locals, modifier and compound key hash.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposableTokenCache {
    public static final HashMap lightTokenCache = buildTokenMap(true);
    public static final HashMap darkTokenCache = buildTokenMap(false);
    public static final TokenType defaultTokenType = TokenType.DEFAULT;

    public static final void IconContent(Transformable icon, Composer composer, int i) {
        composer.startRestartGroup(-211209833);
        // Example: with i = 0, an unchanged icon gives (2 | 0) & 3 = 2, so the group is skipped
        // while the composer allows skipping; a changed icon gives 4 & 3 = 0 and the node is
        // updated.
        if ((((composer.changed(icon) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int keyHash = composer.compoundKeyHash;
            Transformable modifier = ModifierMaterializer.materialize(composer, icon);
            PersistentCompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.setPolicy, defaultTokenType);
            NodeUpdater.set(composer, NodeSetters.setLocals, locals);
            NodeUpdater.set(composer, NodeSetters.setModifier, modifier);
            NodeSetter setHash = NodeSetters.setHash;
            // The hash is written only when the node is new or the remembered hash differs, so an
            // unchanged key costs no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                InlineHelpers.applyHash(keyHash, composer, keyHash, setHash);
            }
            composer.end(true);
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // When a restart scope exists, its block receives a RecomposeLambda over the same icon
            // and flags.
            updateScope.block = new RecomposeLambda(icon, i, 2);
        }
    }

    public static final HashMap buildTokenMap(boolean dark) {
        HashMap tokenMap = new HashMap(9);
        ComposableTokenCache.putToken(tokenMap, dark, TokenKeys.TOP_START);
        ComposableTokenCache.putToken(tokenMap, dark, TokenKeys.TOP_CENTER);
        ComposableTokenCache.putToken(tokenMap, dark, TokenKeys.TOP_END);
        ComposableTokenCache.putToken(tokenMap, dark, TokenKeys.CENTER_START);
        ComposableTokenCache.putToken(tokenMap, dark, TokenKeys.CENTER);
        ComposableTokenCache.putToken(tokenMap, dark, TokenKeys.CENTER_END);
        ComposableTokenCache.putToken(tokenMap, dark, TokenKeys.BOTTOM_START);
        ComposableTokenCache.putToken(tokenMap, dark, TokenKeys.BOTTOM_CENTER);
        ComposableTokenCache.putToken(tokenMap, dark, TokenKeys.BOTTOM_END);
        return tokenMap;
    }

    public static final void putToken(HashMap map, boolean bl, TokenKey key) {
        TokenImpl tokenImpl = new TokenImpl(key, bl);
        map.put(key, tokenImpl);
    }

    public static final TokenValue tokenFor(TokenKey tokenKey, boolean bl) {
        // A true flag reads lightTokenCache, whose entries were built with true, so a cache hit
        // carries the same flag a fresh TokenImpl would get.
        TokenValue tokenImpl = bl ? (TokenValue)lightTokenCache.get(tokenKey) : (TokenValue)darkTokenCache.get(tokenKey);
        if (tokenImpl == null) {
            tokenImpl = new TokenImpl(tokenKey, bl);
        }
        return tokenImpl;
    }

}
