/*
 * Holds the arguments of one CafeTab2DepthButton call and replays them when invoked as a
 * two-argument function. The first argument must be a Compose Composer. The second must be an
 * Integer, whose value is read and discarded. The stored modifier, text, values, selection and
 * enabled flags, click handler and defaults are all passed through unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTabLayoutKt;

public final class CafeTabButtonContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int primaryValue;
    public final int secondaryValue;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Function0 onClick;
    /**
     * Changed-flag bits from the original call; invoke sets bit 0 and passes them through
     * updateChangedFlags before reuse.
     */
    public final int changed;
    public final int defaults;

    public CafeTabButtonContent(Modifier modifier, String text, int primaryValue, int secondaryValue, boolean isSelected, boolean isEnabled, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on first, so changed 4 becomes 5, and the updated value is handed to the
        // button as its changed argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CafeTabLayoutKt.CafeTab2DepthButton(this.modifier, this.text, this.primaryValue, this.secondaryValue, this.isSelected, this.isEnabled, this.onClick, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
