/*
 * Compose lambda, held as a Function2 object, that renders the body of the cafe dropdown menu. It
 * passes its captured menu state, expanded flag, horizontal offset, modifier, background color and
 * content slot on to CafeDropdownMenuContent.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuContent implements Function2 {
    public final DropdownMenuState menuState;
    public final MutableState expandedState;
    public final float offsetX;
    public final Modifier modifier;
    public final long backgroundColor;
    public final Function3 content;

    public DropdownMenuContent(DropdownMenuState dropdownMenuState, MutableState mutableState, float f, Modifier modifier2, long j, Function3 triArgFunction) {
        this.menuState = dropdownMenuState;
        this.expandedState = mutableState;
        this.offsetX = f;
        this.modifier = modifier2;
        this.backgroundColor = j;
        this.content = triArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The first argument is false only when the low two bits of changed equal 2; for example,
        // changed 6 gives 6 & 3 = 2. When shouldExecute returns false, the whole group is skipped
        // through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tracing calls come in pairs: traceEventStart here must be matched by traceEventEnd
            // below, and both are guarded by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(104794754, changed, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeDropdownMenu.<anonymous> (CafeDropDownMenu.kt:61)");
            }
            // Builds the changed mask for the callee from the stability bits of DropdownMenuState
            // combined with 48.
            int i = DropdownMenuState.$stable | 48;
            // The vertical offset is fixed at 0.0f, so only the horizontal offset can be set from
            // here.
            CafeDropdownMenuKt.CafeDropdownMenuContent(this.menuState, this.expandedState, this.offsetX, 0.0f, this.modifier, this.backgroundColor, this.content, composer, i);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
