/*
 * checkOwnership rethrows an AbortFlowException unless its owner is the given object.
 * checkIndexOverflow passes non-negative ints through and throws on negatives.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class FlowUtils {
    public static final void checkOwnership(AbortFlowException abortFlowException, Object obj) {
        if (abortFlowException.owner != obj) {
            throw abortFlowException;
        }
    }

    public static final int checkIndexOverflow(int i10) {
        // A negative value is what an int counter reaches after it is incremented past
        // Integer.MAX_VALUE.
        if (i10 >= 0) {
            return i10;
        }
        throw new ArithmeticException("Index overflow has happened");
    }
}
