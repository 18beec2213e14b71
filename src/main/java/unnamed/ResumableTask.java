/*
 * Contract for a task that can be applied, checked for completion, resumed with a signal, or
 * cancelled.
 */
package unnamed;

public interface ResumableTask {
    void cancel();

    TaskResult apply();

    boolean isComplete();

    boolean resume(ResumeSignal signal);
}
