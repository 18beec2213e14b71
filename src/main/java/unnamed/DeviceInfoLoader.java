/*
 * Runnable that builds a DeviceInfo from the context with the tag "GLAS" and a null third
 * argument, then completes the task source with it.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeviceInfoLoader implements Runnable {
    public final Context context;
    public final TaskCompletionSource resultCallback;

    public DeviceInfoLoader(Context context, TaskCompletionSource resultCallback) {
        this.context = context;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        DeviceInfo deviceInfo = DeviceInfo.create(context, "GLAS", null);
        // TaskCompletionSource.setResult throws if the task is already complete, so each instance
        // should run only once.
        resultCallback.setResult(deviceInfo);
    }
}
