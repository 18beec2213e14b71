/*
 * Captures the arguments of a modal bottom sheet dialog call. When invoked with a composer, it
 * calls BottomSheetDialogs.ModalBottomSheetDialog_sW7UJKQ again with those arguments, so that
 * composition can be rerun later. It returns Unit as the Function2 result.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetLambda2 implements Function2 {
    public final Function0 onDismissRequest;
    public final SheetDialogProperties properties;
    public final int changed;
    public final Function2 content;
    public final long color;
    public final Animatable predictiveBackProgress;

    public ModalBottomSheetLambda2(Function0 onDismissRequest, long color, SheetDialogProperties properties, Animatable predictiveBackProgress, Function2 content, int changed) {
        this.onDismissRequest = onDismissRequest;
        this.color = color;
        this.properties = properties;
        this.predictiveBackProgress = predictiveBackProgress;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The change flags come from the captured value, not from the second argument. Bit 1 is
        // ORed in before updateChangedFlags recomputes them for this rerun.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BottomSheetDialogs.ModalBottomSheetDialog_sW7UJKQ(this.onDismissRequest, this.color, this.properties, this.predictiveBackProgress, this.content, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
