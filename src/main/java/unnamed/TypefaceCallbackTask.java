/*
 * A Runnable that reports a failed font request: run passes the stored reason code to the
 * callback's onTypefaceRequestFailed, so the failure is delivered on whichever thread executes the
 * task.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class TypefaceCallbackTask implements Runnable {
    public final FontRequestCallback callback;
    public final int reason;

    public TypefaceCallbackTask(FontRequestCallback fontRequestCallback, int reason) {
        this.callback = fontRequestCallback;
        this.reason = reason;
    }

    @Override
    public void run() {
        this.callback.onTypefaceRequestFailed(this.reason);
    }
}
