/*
 * Factory for the outcomes of a unit of work: success and failure, each with or without output
 * Data, and retry, which takes no data. Subclasses supply getOutputData.
 */
package unnamed;

import androidx.work.Data;

public abstract class WorkResult {
    public abstract Data getOutputData();

    public static WorkResult failure(Data data) {
        return new FailureResult(data);
    }

    public static WorkResult success(Data data) {
        return new SuccessResult(data);
    }

    public static WorkResult failure() {
        return new FailureResult();
    }

    public static WorkResult retry() {
        return new RetryResult();
    }

    public static WorkResult success() {
        return new SuccessResult();
    }
}
