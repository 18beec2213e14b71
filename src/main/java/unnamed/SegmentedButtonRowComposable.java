/*
 * Function22 object that calls a Material 3 segmented button row again with the captured modifier,
 * width, options, flags and selected index. The kind code fixed at construction picks the row: 0
 * gives the single-choice row, and any other value gives the multi-choice row. Both branches build
 * their flags from the captured value rather than the caller's changed argument, and both return
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SegmentedButtonRowComposable implements Function22 {
    public final int kind;
    public final Modifier modifier;
    public final float width;
    public final Function3 options;
    public final int changedFlags;
    public final int selectedIndex;

    public SegmentedButtonRowComposable(Modifier modifier, float width, Function3 options, int changedFlags, int selectedIndex, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.width = width;
        this.options = options;
        this.changedFlags = changedFlags;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0: {
                ((Integer) changed).intValue();
                // Bit 1 is forced on before updateChangedFlags, so stored flags of 8 become 9;
                // selectedIndex goes in as the last argument, after the flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.material3.f0.SingleChoiceSegmentedButtonRow_uFdPcIQ(this.modifier, this.width, this.options, ((Composer) composer), updateChangedFlags, this.selectedIndex);
                return Unit.INSTANCE;
            }
        }

        ((Integer) changed).intValue();
        // Same flag handling as the kind 0 branch; only the row that is called differs.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        androidx.compose.material3.f0.MultiChoiceSegmentedButtonRow_uFdPcIQ(this.modifier, this.width, this.options, ((Composer) composer), updatedFlags, this.selectedIndex);
        return Unit.INSTANCE;
    }
}
