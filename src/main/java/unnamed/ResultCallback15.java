/*
 * Callback contract with an error path, which takes a code and a message, and a success path,
 * which takes a CallbackResult.
 */
package unnamed;

public abstract class ResultCallback15 {
    public abstract void onError(int errorCode, CharSequence message);

    public abstract void onSuccess(CallbackResult result);
}
