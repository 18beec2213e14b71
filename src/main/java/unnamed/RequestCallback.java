/*
 * Callback for the stages of a request: start, success, or failure with a message string.
 */
package unnamed;

public interface RequestCallback {
    void onFailure(String s);

    void onStart();

    void onSuccess();
}
