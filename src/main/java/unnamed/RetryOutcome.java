/*
 * Work result that means retry. All instances are equal and share one hash derived from the class
 * name, the output is Data.EMPTY, and it prints as Retry.
 */
package unnamed;

import androidx.work.Data;

public final class RetryOutcome extends WorkResult {
    @Override
    public boolean equals(Object obj) {
        return (this == obj || (obj != null && RetryOutcome.class == obj.getClass())) ? true : false;
    }

    @Override
    public Data getOutputData() {
        return Data.EMPTY;
    }

    @Override
    public int hashCode() {
        return RetryOutcome.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
