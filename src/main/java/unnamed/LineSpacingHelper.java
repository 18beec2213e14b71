/*
 * Static pass-through that sets whether a StaticLayout.Builder takes its line spacing from
 * fallback fonts.
 */
package unnamed;

import android.text.StaticLayout;

public final class LineSpacingHelper {
    public static final LineSpacingHelper INSTANCE = new LineSpacingHelper();

    public static final void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }
}
