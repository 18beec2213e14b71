/*
 * Holds the captured arguments of one of two composable calls so it can re-run that call when
 * Compose invokes it with a Composer. When $r8$classId is 0 it calls CafeGlanceText, and when it
 * is 1 it calls DateRangePickerHeadline on the captured scope. Each constructor fills the generic
 * slots in its own order, and invoke casts them back in that same order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda10 implements Function2 {

    // Selects which composable this restart lambda re-invokes.
    public final int $r8$classId;

    /**
     * first through fifth are untyped slots whose meaning depends on $r8$classId; for id 1, first
     * is the picker scope and fifth is the Modifier.
     */
    public final Object first;

    public final Object second;

    /**
     * The text call receives this as its third argument, while the headline call receives it as
     * its sixth.
     */
    public final long longValue;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final int intValue;

    /**
     * The caller's change flags; invoke sets the lowest bit with changed | 1 before passing them
     * through updateChangedFlags.
     */
    public final int changed;

    public final int defaultFlags;

    public ComposeContentLambda10(Modifier modifier, String text, long value, androidx.compose.ui.text.y style, il6 fontWeight, gch theme, int intValue, int changed, int defaultFlags) {
        this.$r8$classId = 0;
        this.first = modifier;
        this.second = text;
        this.longValue = value;
        this.third = style;
        this.fourth = fontWeight;
        this.fifth = theme;
        this.intValue = intValue;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposeContentLambda10(DateRangePickerScope scope, Long startDate, Long endDate, int mode, DateFormatter dateFormatter, Modifier modifier, long value, int changed, int defaultFlags) {
        this.$r8$classId = 1;
        this.first = scope;
        this.second = startDate;
        this.third = endDate;
        this.intValue = mode;
        this.fourth = dateFormatter;
        this.fifth = modifier;
        this.longValue = value;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id other than 0 goes to the headline branch.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CafeGlanceTextKt.CafeGlanceText_ok3c9kE((Modifier) this.first, (String) this.second, this.longValue, (androidx.compose.ui.text.y) this.third, (il6) this.fourth, (gch) this.fifth, this.intValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((DateRangePickerScope) this.first).DateRangePickerHeadline_qS89cEg((Long) this.second, (Long) this.third, this.intValue, (DateFormatter) this.fourth, (Modifier) this.fifth, this.longValue, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
