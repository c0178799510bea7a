package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/** Applies a loaded font to its text view; keeps the reason of a failed load. */
public class FontListener {
    private final TextView view;
    public int failureReason;

    public FontListener(TextView view) {
        this.view = view;
    }

    public void onFontLoaded(Typeface typeface, boolean async) {
        view.setTypeface(typeface);
    }

    public void onFontFailed(int reason) {
        failureReason = reason;
    }
}
