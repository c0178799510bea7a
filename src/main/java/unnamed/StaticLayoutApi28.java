package unnamed;

import android.text.StaticLayout;

/** StaticLayout.Builder calls added in Android 9 (API 28). */
public final class StaticLayoutApi28 {
    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useFallbacks);
    }
}
