/*
 * Forwards each intercepted measurement event to an EventSink. A RemoteException from the sink is
 * logged through the service's session logger and does not propagate.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventInterceptorBridge implements EventCallback {

    public final EventSink eventSink;

    public final AppMeasurementDynamiteService service;

    public EventInterceptorBridge(AppMeasurementDynamiteService appMeasurementDynamiteService, EventSink eventSink) {
        this.service = appMeasurementDynamiteService;
        this.eventSink = eventSink;
    }

    @Override
    public final void interceptEvent(String str, String str2, Bundle bundle, long j) {
        try {
            this.eventSink.onEvent(str, str2, bundle, j);
        } catch (RemoteException e) {
            // When the service's Z field is null, the failure is dropped without any logging.
            Session2 session2 = this.service.Z;
            if (session2 != null) {
                session2.getLogger().error().log("Event interceptor threw exception", e);
            }
        }
    }
}
