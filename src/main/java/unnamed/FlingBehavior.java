/*
 * Fling contract in Kotlin suspend style: the Float result comes back through the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlingBehavior {
    Object performFling(FloatScroller floatScroller, float f, Continuation<? super Float> continuation);
}
