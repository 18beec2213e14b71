/*
 * Turns a stored integer back into one of three FinishBehavior constants by comparing it with each
 * constant's own value in turn, and fails for anything else.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FinishBehaviorConverter {
    public FinishBehaviorConverter(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * The order is NEVER, then ALWAYS, then ADJACENT, and the first match wins, so a value shared
     * by two constants resolves to the earlier one.
     */
    public final FinishBehavior getFinishBehaviorFromValue$window_release(int value) {
        FinishBehavior finishBehavior = FinishBehavior.NEVER;
        if (value == finishBehavior.getValue$window_release()) {
            return finishBehavior;
        }

        finishBehavior = FinishBehavior.ALWAYS;
        if (value == finishBehavior.getValue$window_release()) {
            return finishBehavior;
        }


        finishBehavior = FinishBehavior.ADJACENT;
        if (value == finishBehavior.getValue$window_release()) {
            return finishBehavior;
        }

        // The failure message carries the unmatched value; null comes back only if this fail call
        // does not throw.
        ArgumentChecks.fail(HashUtils.join(value, "Unknown finish behavior:"));
        return null;
    }
}
