/*
 * Checks the LayoutState defaults, what ConstraintSet.applyTo copies onto a ConstraintWidget, and
 * which properties clone copies, resets or drops.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConstraintSetTest {
    @Test
    public void applyToWritesLayoutAndValidates() {
        ConstraintSet set = new ConstraintSet();
        LayoutState l = set.layoutProperties;
        assertEquals(-1, l.leftToLeft);
        assertEquals(Integer.MIN_VALUE, l.goneStartMargin);
        l.topToTop = 7;
        l.startMargin = 11;
        l.endMargin = 12;
        l.width = 40;
        // With guideBegin set, the widget comes out as a guideline.
        l.guideBegin = 5;
        l.constraintTag = "tag";
        ConstraintWidget w = new ConstraintWidget(1, 1);
        set.applyTo(w);
        assertEquals(7, w.topToTop);
        assertEquals(11, w.getMarginStart());
        assertEquals(12, w.getMarginEnd());
        assertEquals("tag", w.constraintTag);
        assertTrue(w.isGuideline);
        assertEquals(40, w.width);
        l.constraintTag = null;
        set.applyTo(w);
        // A null tag leaves the widget's earlier tag in place.
        assertEquals("tag", w.constraintTag);
    }

    @Test
    public void cloneCopiesAsCommented() {
        ConstraintSet set = new ConstraintSet();
        set.layoutProperties.referenceIds = new int[] {1, 2};
        set.transformProperties.quantizeMotionSteps = 4;
        set.transformProperties.pathRotate = 30F;
        set.layerProperties.alpha = 0.5F;
        set.customAttributes.put("k", "v");
        set.layoutVersion = 3;
        ConstraintSet copy = (ConstraintSet) set.clone();
        set.layoutProperties.referenceIds[0] = 5;
        // The copy keeps the old array contents after the source array changes, so the array
        // itself is copied.
        assertArrayEquals(new int[] {1, 2}, copy.layoutProperties.referenceIds);
        // In the clone, quantizeMotionSteps comes back as -1 and custom attributes come back
        // empty, while pathRotate, alpha and layoutVersion carry over.
        assertEquals(-1, copy.transformProperties.quantizeMotionSteps);
        assertEquals(30F, copy.transformProperties.pathRotate, 0F);
        assertEquals(0.5F, copy.layerProperties.alpha, 0F);
        assertTrue(copy.customAttributes.isEmpty());
        assertEquals(3, copy.layoutVersion);
        set.layoutProperties.referenceIdString = "a,b";
        // Once referenceIdString is set, the clone's referenceIds is null.
        assertNull(((ConstraintSet) set.clone()).layoutProperties.referenceIds);
    }
}
