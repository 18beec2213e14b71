/*
 * Wraps a font retrieval callback: on success the text paint's measurement state is first updated
 * with the new typeface through TextMeasureStateUpdater, then the wrapped callback is told;
 * failures pass straight through with their reason.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextPaintUpdatingCallback extends FontRetrievalCallback {
    public final TextMeasureStateUpdater measureStateUpdater;
    public final Context context;
    public final TextPaint paint;
    public final FontRetrievalCallback callback;
    
    public TextPaintUpdatingCallback(TextMeasureStateUpdater measureStateUpdater, Context context, TextPaint paint, FontRetrievalCallback callback) {
        super();
        this.measureStateUpdater = measureStateUpdater;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }
    
    @Override
    public void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }
    
    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        TextPaint textPaint = this.paint;
        // Updated before forwarding, so the wrapped callback already sees a paint measured with
        // the new typeface.
        this.measureStateUpdater.updateTextPaintMeasureState(this.context, textPaint, typeface);
        this.callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
