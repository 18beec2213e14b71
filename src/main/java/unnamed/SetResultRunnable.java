/*
 * When run, completes a TaskCompletionSource with DeviceInfo.current(), so the device info is read
 * on whichever thread runs it.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetResultRunnable implements Runnable {
    public final TaskCompletionSource result;

    public SetResultRunnable(final TaskCompletionSource result) {
        this.result = result;
    }

    @Override
    public final void run() {
        this.result.setResult(DeviceInfo.current());
    }
}
