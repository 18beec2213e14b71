/*
 * Callback that reports either a SessionInfo on success or the cause of a failure.
 */
package unnamed;

public interface ResultCallback8 {
    void onSuccess(SessionInfo sessionInfo);

    void onFailure(Throwable th);
}
