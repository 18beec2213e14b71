/*
 * Runs one of two actions on an AndroidViewHolder, chosen by kind. Kind 0 returns whatever
 * AndroidViewHolder.c gives for the holder. Any other kind calls invalidateLayer$ui on the
 * holder's z0 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class ViewLayerAction implements Function0 {
    public final AndroidViewHolder holder;
    public final int kind;

    public ViewLayerAction(AndroidViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidViewHolder.c(this.holder);
            default:
                this.holder.z0.invalidateLayer$ui();
                return Unit.INSTANCE;
        }
    }
}
