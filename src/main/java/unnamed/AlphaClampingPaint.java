/*
 * A Paint whose setAlpha always clamps the requested alpha to 0..255 before applying it. It uses
 * the framework setter on API 30 and up, and on older releases it rewrites the colour instead. The
 * constructors can also set paint flags and a PorterDuff transfer mode, and text locale changes
 * are dropped.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class AlphaClampingPaint extends Paint {

    public AlphaClampingPaint() {}

    public AlphaClampingPaint(final int flags) {
        super(flags);
    }

    public AlphaClampingPaint(final PorterDuff.Mode mode) {
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaClampingPaint(final int flags, final PorterDuff.Mode mode) {
        super(flags);
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(final int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            // Older releases: write the clamped alpha straight into the color's top byte
            final int color = this.getColor();
            // Example: alpha 300 clamps to 255, so colour 0x80112233 becomes 0xFF112233 and the
            // RGB bits are kept by the 0xFFFFFF mask.
            this.setColor(NumberUtils.clamp(alpha, 0, 255) << 24 | (color & 0xFFFFFF));
        } else {
            super.setAlpha(NumberUtils.clamp(alpha, 0, 255));
        }
    }

    // Text locales are deliberately ignored
    @Override
    public void setTextLocales(final LocaleList localeList) {}
}
