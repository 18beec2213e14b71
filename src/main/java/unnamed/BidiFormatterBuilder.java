package unnamed;

import java.util.Locale;

public final class BidiFormatterBuilder {
    public final boolean isRtl;
    // Bit 2 is the stereo-reset flag, set by default.
    public int flags = 2;
    public DirectionHeuristic textDirectionHeuristic = BidiTextFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;

    public BidiFormatterBuilder(boolean rtlContext) {
        this.isRtl = rtlContext;
    }

    public BidiFormatterBuilder(Locale locale) {
        this.isRtl = LayoutDirections.getLayoutDirectionFromLocale(locale) == 1;
    }

    public BidiFormatterBuilder() {
        Locale locale = Locale.getDefault();
        this.isRtl = LayoutDirections.getLayoutDirectionFromLocale(locale) == 1;
    }

    public BidiFormatterBuilder setTextDirectionHeuristic(DirectionHeuristic directionHeuristic) {
        this.textDirectionHeuristic = directionHeuristic;
        return this;
    }

    public BidiFormatterBuilder stereoReset(boolean stereoReset) {
        if (stereoReset) {
            this.flags |= 2;
        } else {
            // Masking with -3 (binary ...11111101) clears only the value-2 bit and keeps every
            // other flag bit as it is.
            this.flags &= -3;
        }
        return this;
    }

    public BidiTextFormatter build() {
        // The shared instances are reused only when flags hold exactly the default and the
        // heuristic is the default one. For example, stereoReset(false) leaves flags at 0, so
        // build creates a new formatter.
        if (this.flags == 2 && this.textDirectionHeuristic == BidiTextFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC) {
            if (this.isRtl) {
                return BidiTextFormatter.DEFAULT_RTL_INSTANCE;
            }
            return BidiTextFormatter.DEFAULT_LTR_INSTANCE;
        }
        Object obj = BidiTextFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
        return new BidiTextFormatter(this.isRtl, this.flags, this.textDirectionHeuristic);
    }
}
