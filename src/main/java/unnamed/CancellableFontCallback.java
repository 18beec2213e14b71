/*
 * Font callback that applies a retrieved typeface to a target, or the fallback typeface given at
 * construction when retrieval fails; both are skipped once cancel() has been called.
 */
package unnamed;

import android.graphics.Typeface;

public final class CancellableFontCallback extends FontCallback {
    /**
     * Set only by cancel() and never reset, so cancelling is permanent for this callback.
     */
    public boolean cancelled;

    public final Typeface font;

    public final TypefaceApplier target;

    public CancellableFontCallback(TypefaceApplier typefaceApplier, Typeface typeface) {
        this.font = typeface;
        this.target = typefaceApplier;
    }

    public void cancel() {
        this.cancelled = true;
    }

    @Override // unnamed.FontCallback
    public void onFontRetrieved(Typeface typeface, boolean z) {
        if (this.cancelled) {
            return;
        }
        this.target.apply(typeface);
    }

    @Override // unnamed.FontCallback
    public void onFontRetrievalFailed(int reason) {
        if (this.cancelled) {
            return;
        }
        // On failure the stored typeface is applied instead, and the reason code is ignored.
        this.target.apply(this.font);
    }
}
