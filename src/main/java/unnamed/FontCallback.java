package unnamed;

import android.graphics.Typeface;

/** Receives the outcome of a font request. */
public abstract class FontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface);

    /** True when no entry of the pointer event is pressed. */
    public static boolean isEmptySnapshot(StateScope.Capture capture) {
        for (StateEntry entry : capture.entries) {
            if (entry.selected) {
                return false;
            }
        }
        return true;
    }
}
