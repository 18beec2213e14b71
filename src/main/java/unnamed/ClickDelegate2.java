/*
 * Turns a no-argument Kotlin Function0 call into a click on one of the view holder's two views,
 * chosen once by the type fixed at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickDelegate2 implements Function0 {
    public final int type;
    public final MyCafeItemViewHolder holder;

    public ClickDelegate2(MyCafeItemViewHolder myCafeItemViewHolder, int i) {
        this.type = i;
        this.holder = myCafeItemViewHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        MyCafeItemViewHolder myCafeItemViewHolder = this.holder;
        // Type 0 clicks primaryTarget; every other value, negatives included, clicks
        // secondaryTarget.
        switch (i) {
            case 0:
                myCafeItemViewHolder.primaryTarget.performClick();
                return Unit.INSTANCE;
            default:
                myCafeItemViewHolder.secondaryTarget.performClick();
                return Unit.INSTANCE;
        }
    }
}
