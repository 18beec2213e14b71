/*
 * Stores the arguments of one call to androidx.compose.material3.l.g, including text, label, the
 * showLabel flag and two callbacks. It replays them when invoked with a Composer and an Integer
 * whose value is read and discarded.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CafeTabWithLabelContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final boolean showLabel;
    public final String label;
    public final ClickCallback callback;
    public final int changed;

    public CafeTabWithLabelContent(String text, Modifier modifier, boolean isSelected, boolean isEnabled, Function0 onClick, boolean showLabel, String label, ClickCallback callback, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.showLabel = showLabel;
        this.label = label;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so changed 6 becomes 7, and the result is
        // passed as the flags argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow the field order, with composer and the updated flags appended after
        // callback.
        androidx.compose.material3.l.g(this.text, this.modifier, this.isSelected, this.isEnabled, this.onClick, this.showLabel, this.label, this.callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
