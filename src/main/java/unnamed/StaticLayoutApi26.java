package unnamed;

import android.text.StaticLayout;

/** StaticLayout.Builder calls added in Android 8.0 (API 26). */
public final class StaticLayoutApi26 {
    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
