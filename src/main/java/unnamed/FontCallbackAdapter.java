/*
 * Forwards typeface request results to a FontResultCallback. Failure codes and retrieved typefaces
 * pass through unchanged, and both are dropped without error when no callback was given.
 */
package unnamed;

import android.graphics.Typeface;

public class FontCallbackAdapter extends TypefaceRequestCallback {
    public final FontResultCallback callback;

    public FontCallbackAdapter(FontResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTypefaceRequestFailed(int i) {
        FontResultCallback fontCallback = this.callback;
        if (fontCallback != null) {
            fontCallback.onFontRetrievalFailed(i);
        }
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        FontResultCallback fontCallback = this.callback;
        if (fontCallback != null) {
            fontCallback.onFontRetrieved(typeface);
        }
    }
}
