package unnamed;

/**
 * Called when an operation fails with an exception.
 */
public interface FailureCallback {
    void onFailure(Exception exception);
}
