/*
 * Computes, for int and long, the last value that an arithmetic progression from start toward end
 * actually reaches with the given step.
 */
package unnamed;

public abstract class ProgressionHelper {
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // The result is end moved back by (end - start) mod step, built from remainders made
            // non-negative. Example: start 1, end 10, step 4 gives 10 mod 4 = 2 and 1 mod 4 = 1, a
            // difference of 1, so the result is 9 (1, 5, 9).
            if (start < end) {
                int endRem = end % step;
                int endMod = endRem < 0 ? endRem + step : endRem;
                int startRem = start % step;
                int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        } else if (step >= 0) {
            // A zero step goes to Errors.fail, and the 0 after it is returned only if that call
            // returns.
            Errors.fail("Step is zero.");
            return 0;
        } else if (start > end) {
            // The result is end moved up by (start - end) mod |step|. Example: start 10, end 1,
            // step -4 gives 10 mod 4 = 2 and 1 mod 4 = 1, so the result is 2 (10, 6, 2).
            int negStep = -step;
            int startRem = start % negStep;
            int startMod = startRem < 0 ? startRem + negStep : startRem;
            int endRem = end % negStep;
            int diff = (startMod - (endRem < 0 ? endRem + negStep : endRem)) % negStep;
            return (diff < 0 ? diff + negStep : diff) + end;
        }
        // When start equals end, or the progression runs away from end, end is returned unchanged.
        return end;
    }

    /**
     * Same computation on long values.
     */
    public static final long getProgressionLastElement(long start, long end, long step) {
        if (step > 0L) {
            if (start < end) {
                long endRem = end % step;
                long endMod = endRem < 0L ? endRem + step : endRem;
                long startRem = start % step;
                long diff = (endMod - (startRem < 0L ? startRem + step : startRem)) % step;
                return end - (diff < 0L ? diff + step : diff);
            }
        } else if (step >= 0L) {
            Errors.fail("Step is zero.");
            return 0L;
        } else if (start > end) {
            long negStep = -step;
            long startRem = start % negStep;
            long startMod = startRem < 0L ? startRem + negStep : startRem;
            long endRem = end % negStep;
            long diff = (startMod - (endRem < 0L ? endRem + negStep : endRem)) % negStep;
            return end + (diff < 0L ? diff + negStep : diff);
        }
        return end;
    }
}
