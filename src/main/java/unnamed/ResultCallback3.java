/*
 * Callback reporting an outcome as success data or a failure Throwable.
 */
package unnamed;

public interface ResultCallback3 {
    void onSuccess(Object data);

    void onFailure(Throwable error);
}
