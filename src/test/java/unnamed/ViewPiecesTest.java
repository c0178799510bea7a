/*
 * Checks Android-facing helpers under Robolectric: a fixed line-height span, StaticLayout
 * construction from a params object, and parcelling of a staggered-grid span item. It also checks
 * a path op mapped through a matrix, an exception tied to a fragment, and a sink that forwards to
 * another.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Fragment;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcel;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPiecesTest {
    @Test
    public void lineHeightIsForced() {
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        fm.ascent = -8;
        fm.descent = 2;
        new FixedLineHeightSpan(19.5F).chooseHeight("a", 0, 1, 0, 0, fm);
        // The 10px line (ascent -8, descent 2) grows to 20px from 19.5, keeping descent at a fifth
        // of it: descent 4, ascent -16.
        assertEquals(4, fm.descent);
        assertEquals(-16, fm.ascent);
    }

    @Test
    public void staticLayoutBuiltFromParams() {
        LayoutParams p = new LayoutParams();
        p.text = "one two three";
        p.end = 7;
        p.paint = new TextPaint();
        p.width = 200;
        p.textDirection = TextDirectionHeuristics.LTR;
        p.alignment = Layout.Alignment.ALIGN_NORMAL;
        p.maxLines = 1;
        StaticLayout l = new StaticLayoutFactory().create(p);
        assertEquals(200, l.getWidth());
        // end 7 limits the layout to "one two", so the single allowed line ends at 7.
        assertEquals(7, l.getLineEnd(l.getLineCount() - 1));
    }

    @Test
    public void fullSpanItemParcelsBack() {
        StaggeredFullSpanItem item = new StaggeredFullSpanItem();
        item.position = 4;
        item.gapDir = -1;
        item.hasUnwantedGapAfter = true;
        item.gapPerSpan = new int[] {2, 3};
        Parcel p = Parcel.obtain();
        item.writeToParcel(p, 0);
        // Reading starts at the current data position, which sits at the end after writing, so the
        // parcel must be rewound first.
        p.setDataPosition(0);
        assertEquals(item.toString(), StaggeredFullSpanItem.CREATOR.createFromParcel(p).toString());
    }

    @Test
    public void inverseLineIsDrawnInPathSpace() {
        Matrix m = new Matrix();
        m.setScale(2F, 2F);
        Path path = new Path();
        path.moveTo(0F, 0F);
        InverseLinePath op = new InverseLinePath();
        op.pointX = 10F;
        op.pointY = 5F;
        op.appendPoint(m, path);
        RectF b = new RectF();
        path.computeBounds(b, true);
        // The point (10,5) is scaled by 2 to (20,10), and the line from the origin gives exactly
        // those bounds.
        assertEquals(new RectF(0F, 0F, 20F, 10F), b);
    }

    @Test
    public void fragmentExceptionCarriesFragment() {
        Fragment f = new Fragment();
        FragmentException e = new FragmentException(f, "bad");
        assertSame(f, e.fragment);
        assertEquals("bad", e.getMessage());
        // A null fragment is rejected at construction.
        assertThrows(NullPointerException.class, () -> new FragmentException(null, "x"));
    }

    @Test
    public void forwardingSinkPassesCallsOn() throws Exception {
        StringBuilder log = new StringBuilder();
        Timeout t = new Timeout();
        Sink d = new Sink() {
            public void write(Buffer b, long n) throws java.io.IOException { log.append(b.readUtf8(n)); }
            public void flush() { log.append("|f"); }
            public void close() { log.append("|c"); }
            public Timeout timeout() { return t; }
        };
        ForwardingSink s = new ForwardingSink(d) {};
        s.write(new Buffer().writeUtf8("hey"), 3);
        s.flush();
        s.close();
        // Calls reach the delegate in order, and the delegate's own Timeout object is returned.
        assertEquals("hey|f|c", log.toString());
        assertSame(t, s.timeout());
        assertThrows(NullPointerException.class, () -> new ForwardingSink(null) {});
    }
}
