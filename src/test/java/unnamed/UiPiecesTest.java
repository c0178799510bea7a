package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class UiPiecesTest {
    @Test
    public void buttonLabels() {
        TextStyle border = new TextStyle(1, 2, null, "f", 3, 4, "t");
        TextStyle content = new TextStyle(5, 6, null, "g", 7, 8, "u");
        PersistentCompositionLocalMap locals = new PersistentCompositionLocalMap();
        // The labels read their two TextStyles from the ButtonColors stored under this key.
        locals.put(LocalContentColor.value, new ButtonColors(border, content));
        Composer c = new Composer(locals, 0);
        for (ButtonSlots s : new ButtonSlots[] {ButtonSlots.ButtonLabel, ButtonSlots.OutlinedButtonLabel,
                ButtonSlots.OutlinedButtonStyledLabel, ButtonSlots.ButtonStyledLabel, new ButtonSlots(9)}) {
            // Each call draws one text; the first pass is inserting, so none of them is skipped.
            s.invoke(null, c, 16);
        }
        assertEquals(5, c.output.size());
        // ButtonSlots(9) draws the same text as ButtonStyledLabel.
        assertEquals(c.output.get(3), c.output.get(4));
        assertNull(c.styles.get(0));
        assertSame(border, c.styles.get(1));
        // The styled outline label copies the content style with only the weight replaced: colour
        // 5 and family g are kept, and the weight becomes Bold.
        TextStyle bold = c.styles.get(2);
        assertSame(FontWeight.Bold, bold.fontWeight);
        assertEquals(5, bold.color);
        assertEquals("g", bold.fontFamily);
        assertSame(FontWeight.Bold, c.styles.get(3).fontWeight);
        c.recompose();
        ButtonSlots.ButtonLabel.invoke(null, c, 16);
        ButtonSlots.ButtonStyledLabel.invoke(null, c, 17);
        // The composer now reports skipping, and only one of the two calls, which differ just in
        // the flag 16 versus 17, adds output.
        assertEquals(6, c.output.size());
    }

    @Test
    public void tokensAndIconContent() {
        assertSame(ComposableTokenCache.lightTokenCache.get(TokenKeys.CENTER), ComposableTokenCache.tokenFor(TokenKeys.CENTER, true));
        assertSame(ComposableTokenCache.darkTokenCache.get(TokenKeys.CENTER), ComposableTokenCache.tokenFor(TokenKeys.CENTER, false));
        TokenKey k = new TokenKey();
        // A key outside both caches gets a fresh TokenImpl on every call, holding that key.
        TokenImpl t = (TokenImpl) ComposableTokenCache.tokenFor(k, false);
        assertSame(k, t.key);
        assertNotSame(t, ComposableTokenCache.tokenFor(k, false));

        PersistentCompositionLocalMap locals = new PersistentCompositionLocalMap();
        Composer c = new Composer(locals, 42);
        TransformMatcher icon = new TransformMatcher() {}, other = new TransformMatcher() {};
        ComposableTokenCache.IconContent(icon, c, 0);
        UiNode n = c.nodes.get(0);
        assertSame(TokenType.DEFAULT, n.policy);
        assertSame(locals, n.locals);
        assertSame(icon, n.modifier);
        assertEquals(42, n.keyHash);
        assertTrue(c.scope.block instanceof RecomposeLambda);
        c.recompose();
        n.modifier = null;
        // With the same icon on this pass, the call leaves the cleared modifier alone.
        ComposableTokenCache.IconContent(icon, c, 0);
        assertNull(n.modifier);
        c.recompose();
        // Running the stored restart block with flags 0 writes the icon back.
        c.scope.block.invoke(c, 0);
        assertSame(icon, n.modifier);
        c.recompose();
        ComposableTokenCache.IconContent(other, c, 0);
        assertSame(other, n.modifier);
        // The changed icon updates the existing node rather than adding a second one.
        assertEquals(1, c.nodes.size());
    }

    @Test
    public void lazyValueOnFirstRead() {
        int[] runs = {0};
        LazyStateProvider p = new LazyStateProvider(() -> ++runs[0]);
        assertEquals(0, runs[0]);
        // The supplier first runs on the first get, and its result is then kept.
        assertEquals(1, p.get(null));
        assertEquals(1, p.get(null));
        assertEquals(1, runs[0]);
    }

    @Test
    public void transformMatcher() {
        TransformMatcher m = new TransformMatcher() {};
        assertEquals("a", m.transform("a", (v, e) -> e == m ? v : null));
        assertTrue(m.matches(e -> e == m));
        assertFalse(m.matches(e -> false));
    }

    @Test
    public void values() {
        SelectionColors a = new SelectionColors(1, 2);
        assertEquals(a, new SelectionColors(1, 2));
        assertNotEquals(a, new SelectionColors(1, 3));
        assertNotEquals(a, "x");
        // 31 times 1, plus 2.
        assertEquals(33, a.hashCode());
        assertEquals("SelectionColors(selectionHandleColor=Color(0x0000000000000001), selectionBackgroundColor=Color(0x0000000000000002))", a.toString());
        HorizontalBias b = new HorizontalBias(0.5f);
        assertEquals(b, new HorizontalBias(0.5f));
        assertNotEquals(b, new HorizontalBias(1f));
        assertEquals(Float.hashCode(0.5f), b.hashCode());
        assertEquals("Horizontal(bias=0.5)", b.toString());
        // UNSPECIFIED packs NaN into both its high and its low 32 bits.
        assertTrue(Float.isNaN(Float.intBitsToFloat((int) (Sizes.UNSPECIFIED >>> 32))));
        assertTrue(Float.isNaN(Float.intBitsToFloat((int) Sizes.UNSPECIFIED)));
        assertEquals(0f, ((NestedScroller) (s, t, z, d, p) -> {}).getVelocityThreshold(), 0f);
    }
}
