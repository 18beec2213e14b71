/*
 * Declares one suspending call that takes a FloatScroller, two values and a block, and resumes its
 * continuation with an ApproachResult.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ApproachAnimator {
   Object approachAnimation(FloatScroller scroller, Object firstValue, Object secondValue, Function1 block, Continuation<? super ApproachResult> continuation);
}
