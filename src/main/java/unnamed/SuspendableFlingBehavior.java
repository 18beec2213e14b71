/*
 * Fling behavior whose performFling without onReport defaults to the form that takes one.
 * Implementers therefore only need to provide the onReport version.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SuspendableFlingBehavior extends FlingBehavior {
    /**
     * Supplies the shared default onReport value kept in SuspendableFlingBehaviorKt and returns
     * whatever the implementation's performFling returns.
     */
    static Object performFling$suspendImpl(
            SuspendableFlingBehavior behavior, FloatScroller scroller,
            float initialVelocity,
            Continuation<? super Float> $completion) {
        return behavior.performFling(scroller, initialVelocity, SuspendableFlingBehaviorKt.access$getNoOnReport$p(),
                $completion);
    }

    @Override
    default Object performFling(FloatScroller scroller, float initialVelocity,
                            Continuation<? super Float> $completion) {
        return performFling$suspendImpl(this, scroller, initialVelocity, $completion);
    }

    Object performFling(FloatScroller scroller, float initialVelocity, Function1 onReport,
                                  Continuation<? super Float> $completion);
}
