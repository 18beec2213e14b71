/*
 * Bridges a font fetch to a text appearance. On either outcome it marks the appearance's font as
 * resolved, then forwards the result to a listener.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceRetrievalCallback extends FontRetrievalCallback {
    public final TextAppearanceState appearance;
    public final FontResolvedListener listener;

    public TypefaceRetrievalCallback(TextAppearanceState appearanceState, FontResolvedListener fontListener) {
        this.appearance = appearanceState;
        this.listener = fontListener;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        TextAppearanceState appearanceState = this.appearance;
        appearanceState.fontResolved = true;
        FontResolvedListener fontListener = this.listener;
        fontListener.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // The fetched typeface is re-created with the appearance's text style before being stored
        // and passed on. The listener therefore gets the styled font, with false as the second
        // argument.
        TextAppearanceState appearanceState = this.appearance;
        int i = appearanceState.textStyle;
        appearanceState.font = Typeface.create(typeface, i);
        appearanceState.fontResolved = true;
        FontResolvedListener fontListener = this.listener;
        Typeface typeface2 = appearanceState.font;
        fontListener.onFontRetrieved(typeface2, false);
    }
}
