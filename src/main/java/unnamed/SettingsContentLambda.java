/*
 * Restart lambda that re-invokes a composable with the arguments captured at its first call. It is
 * called with a Composer and an int, ignores the int, and passes every captured value, the
 * composer and the recomputed flags to l.e.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public final Modifier $navController;
    public final boolean $enabled;
    public final boolean $showDefault;
    public final boolean $value;
    public final String $title;
    public final Function0 $onSave;
    public final Function0 $onDismiss;
    public final Function0 $onDismissRequest;
    public final ClickCallback $description;
    /**
     * The changed flags from the original call, reused on every restart.
     */
    public final int $$changed;

    public SettingsContentLambda(Modifier modifier2, boolean z2, boolean z3, boolean z4, String str, Function0 function0, Function0 function02, Function0 function03, ClickCallback clickSource, int i) {
        this.$navController = modifier2;
        this.$enabled = z2;
        this.$showDefault = z3;
        this.$value = z4;
        this.$title = str;
        this.$onSave = function0;
        this.$onDismiss = function02;
        this.$onDismissRequest = function03;
        this.$description = clickSource;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit marks the call as forced, so the body runs again instead of being
        // skipped. updateChangedFlags then adjusts the remaining bits for a restart.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        androidx.compose.material3.l.e(this.$navController, this.$enabled, this.$showDefault, this.$value, this.$title, this.$onSave, this.$onDismiss, this.$onDismissRequest, this.$description, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
