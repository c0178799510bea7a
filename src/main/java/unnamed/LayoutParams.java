/*
 * A plain mutable holder. Its fields start at zero, false or null until the caller sets them, and
 * a LayoutFactory then reads them into a StaticLayout.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * The text and settings a LayoutFactory builds a StaticLayout from.
 */
public final class LayoutParams {
    public CharSequence text;
    public int end;
    public TextPaint paint;
    public int width;
    public TextDirectionHeuristic textDirection;
    public Layout.Alignment alignment;
    public int maxLines;
    public TextUtils.TruncateAt ellipsize;
    public int ellipsizedWidth;
    public boolean includePadding;
    public int breakStrategy;
    public int hyphenationFrequency;
    public int justificationMode;
    public int lineBreakStyle;
    public int lineBreakWordStyle;
}
