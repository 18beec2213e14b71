/*
 * Runnable that applies a stored typeface and style to a TextView while keeping the view's font
 * variation settings. Settings that are not empty are cleared through FontVariationUtils before
 * setTypeface and put back afterwards. Null or empty settings skip both steps, so only setTypeface
 * runs.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {
    public final TextView mView;
    public final Typeface mTypeface;
    public final int mStyle;

    public TypefaceApplier(TextView textView, Typeface typeface, int i) {
        this.mView = textView;
        this.mTypeface = typeface;
        this.mStyle = i;
    }

    @Override
    public void run() {
        var cache = FontVariationUtils.cache;
        TextView view = this.mView;
        // Variation settings are cleared around setTypeface and restored afterwards.
        String fontVariationSettings = view.getFontVariationSettings();
        // Both checks test the same saved local, so settings are restored exactly when they were
        // cleared.
        if (!TextUtils.isEmpty(fontVariationSettings)) {
            FontVariationUtils.setFontVariationSettings(view, null);
        }
        view.setTypeface(this.mTypeface, this.mStyle);
        if (!TextUtils.isEmpty(fontVariationSettings)) {
            FontVariationUtils.setFontVariationSettings(view, fontVariationSettings);
        }
    }
}
