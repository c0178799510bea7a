package unnamed;

import android.graphics.Typeface;

/** A text view's requested style and the font resolved for it. */
public final class TypefaceState {
    public final int textStyle;
    public Typeface font;
    public boolean fontResolved;

    public TypefaceState(int textStyle) {
        this.textStyle = textStyle;
    }
}
