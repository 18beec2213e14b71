/*
 * Sets a TextView's font variation settings and makes sure they are reapplied even when the string
 * is unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Objects;

public abstract class FontVariationUtils {
    public static final BoundedCache cache = new BoundedCache(30);
    public static Paint sharedPaint;

    public static void setFontVariationSafely(TextView textView, String str) {
        // An equal value would be skipped by the setter, so the settings are cleared first to
        // force the set call below to take effect.
        if (Objects.equals(textView.getFontVariationSettings(), str)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(str);
    }
}
