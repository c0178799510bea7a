/*
 * Font-loading callback that records the result in TypefaceState and notifies a FontListener.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontCallback {
    public final FontListener listener;
    public final TypefaceState state;

    public TypefaceCallback(TypefaceState typefaceState, FontListener fontListener) {
        this.state = typefaceState;
        this.listener = fontListener;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // The font is marked resolved even on failure, before the listener is given the reason.
        this.state.fontResolved = true;
        this.listener.onFontFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TypefaceState typefaceState = this.state;
        // The retrieved typeface is restyled with the stored textStyle and saved, then
        // fontResolved is set, and then the listener receives it with a false flag.
        typefaceState.font = Typeface.create(typeface, typefaceState.textStyle);
        typefaceState.fontResolved = true;
        this.listener.onFontLoaded(typefaceState.font, false);
    }
}
