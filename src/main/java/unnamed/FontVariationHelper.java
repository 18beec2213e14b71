/*
 * Derives a typeface with font variation settings applied. It loads the typeface into a per-thread
 * Paint, applies the settings, and reads the Paint's typeface back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class FontVariationHelper {
    public static final FontVariationHelper INSTANCE = new FontVariationHelper();
    // One reusable Paint per thread for applying variation settings
    public static final ThreadLocal paintCache = new ThreadLocal<>();

    public final Typeface setFontVariationSettings(Typeface typeface, FontVariationSettings settings, Context context) {
        if(typeface == null) {
            return null;
        }

        // An empty settings list returns the input typeface untouched and skips the Paint
        // entirely.
        if(settings.getSettings().isEmpty()) {
            return typeface;
        }

        ThreadLocal threadLocal = FontVariationHelper.paintCache;
        Paint paint = (Paint) threadLocal.get();
        if(paint == null) {
            paint = new Paint();
            threadLocal.set(paint);
        }

        // Clearing first means the typeface set next starts without variation settings left over
        // from an earlier call on this thread.
        paint.setFontVariationSettings(null);
        paint.setTypeface(typeface);
        paint.setFontVariationSettings(FontVariationStrings.toAndroidString(settings, context));
        return paint.getTypeface();
    }
}
