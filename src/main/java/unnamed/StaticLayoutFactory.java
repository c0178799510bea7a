/*
 * Builds a StaticLayout from a LayoutParams bundle. Common builder options are set directly, and
 * newer ones only on devices whose SDK level has them.
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;

public final class StaticLayoutFactory implements LayoutFactory {
    @Override
    public StaticLayout create(LayoutParams bk) {
        StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(bk.text, 0, bk.end, bk.paint, bk.width);
        builderObtain.setTextDirection(bk.textDirection);
        builderObtain.setAlignment(bk.alignment);
        builderObtain.setMaxLines(bk.maxLines);
        builderObtain.setEllipsize(bk.ellipsize);
        builderObtain.setEllipsizedWidth(bk.ellipsizedWidth);
        // Line spacing is fixed at zero extra pixels with a multiplier of 1, and indents are
        // cleared, so these params cannot change either.
        builderObtain.setLineSpacing(0.0f, 1.0f);
        builderObtain.setIncludePad(bk.includePadding);
        builderObtain.setBreakStrategy(bk.breakStrategy);
        builderObtain.setHyphenationFrequency(bk.hyphenationFrequency);
        builderObtain.setIndents(null, null);
        // Each newer feature goes through its own helper class behind an SDK check; from API 28,
        // line spacing from fallback fonts is turned on regardless of the params.
        if (Build.VERSION.SDK_INT >= 26) {
            StaticLayoutApi26.setJustificationMode(builderObtain, bk.justificationMode);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            StaticLayoutApi28.setUseLineSpacingFromFallbacks(builderObtain, true);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            StaticLayoutApi33.setLineBreakConfig(builderObtain, bk.lineBreakStyle, bk.lineBreakWordStyle);
        }
        return builderObtain.build();
    }
}
