/*
 * Line-height span that rescales each line's font metrics to a fixed pixel height.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int currentLineHeight, Paint.FontMetricsInt fm) {
        int fontHeight = fm.descent - fm.ascent;
        // A zero or negative font height leaves the metrics untouched, which avoids a division by
        // zero.
        if (fontHeight <= 0) {
            return;
        }
        int targetHeight = (int) Math.ceil(lineHeight);
        float ratio = (targetHeight * 1.0f) / fontHeight;
        fm.descent = (int) Math.ceil(fm.descent * (double) ratio);
        // Ascent takes what is left, so descent minus ascent equals the target. Example: ascent
        // -20, descent 5 and height 30.2 give a target of 31, descent 7 and ascent -24.
        fm.ascent = fm.descent - targetHeight;
    }
}
