package unnamed;

/**
 * Contract for a task whose provide method returns a ResultFuture.
 */
public interface RetryTask {
    ResultFuture provide();

    default int getVersion() {
        throw null;
    }
}
