/*
 * Sends one event to the host's measurement service to be bundled, and hands the result to a
 * callback in every case. If the service is absent, the data is discarded with an error log; a
 * RemoteException is logged as well. In both of these failure cases the callback still receives
 * null bytes, because delivery sits in the finally block.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzbh;

public final class EventBundleSender implements Runnable {

    public final zzbh event;

    public final String bundleKey;

    public final BundleCallback callback;

    public final EventServiceHost host;

    public EventBundleSender(EventServiceHost host, zzbh event, String bundleKey, BundleCallback callback) {
        this.event = event;
        this.bundleKey = bundleKey;
        this.callback = callback;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BundleCallback callback = this.callback;
        EventServiceHost host = this.host;
        MeasurementRuntime runtime = host.runtime;
        byte[] bytes = null;
        try {
            try {
                MeasurementService service = host.service;
                if (service == null) {
                    runtime.logger().error().log("Discarding data. Failed to send event to service to bundle");
                } else {
                    bytes = service.bundleEvent(this.event, this.bundleKey);
                    // Runs only after bundleEvent returns normally, never after a RemoteException.
                    host.afterServiceCall();
                }
            } catch (RemoteException e) {
                runtime.logger().error().logWithValue("Failed to send event to the service to bundle", e);
            }
        } finally {
            runtime.utils().deliverBundle(callback, bytes);
        }
    }
}
