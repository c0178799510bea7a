/*
 * Wraps both line-break settings into one LineBreakConfig and sets it on the builder. Call it only
 * on Android 13 or later, since LineBreakConfig and this builder method exist only there.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

/** StaticLayout.Builder calls added in Android 13 (API 33). */
public final class StaticLayoutApi33 {
    public static void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build());
    }
}
