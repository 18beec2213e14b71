/*
 * Operation contract: apply, cancel, resume by signal, and query its state.
 */
package unnamed;

public interface PendingOperation {
    void apply();

    void cancel();

    boolean isApplied();

    boolean isCancelled();

    boolean isComplete();

    boolean resume(ResumeSignal resumeSignal);
}
