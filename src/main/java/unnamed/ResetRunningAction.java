/*
 * Callback that marks the held animation as no longer running when invoked and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetRunningAction implements Function0 {
    public final int kind;
    public final Animation animation;

    public ResetRunningAction(int conditionType, Animation conditionValue) {
        this.kind = conditionType;
        this.animation = conditionValue;
    }

    @Override
    public final Object invoke() {
        int conditionType = this.kind;
        Animation condition = this.animation;
        // The kind 0 branch and every other kind both clear the running flag, so kind does not
        // change the effect.
        switch (conditionType) {
            case 0:
                condition.setRunning$animation_core(false);
                return Unit.INSTANCE;
            default:
                condition.setRunning$animation_core(false);
                return Unit.INSTANCE;
        }
    }
}
