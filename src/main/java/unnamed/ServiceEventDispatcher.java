/*
 * Runnable that sends one event and its record to the host's service when one is present, and
 * otherwise logs that the data was discarded.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzr;

public final class ServiceEventDispatcher implements Runnable {
    public final zzr record;
    public final boolean omitEvent;
    public final zzbh event;
    public final EventServiceHost host;

    public ServiceEventDispatcher(EventServiceHost eventServiceHost, zzr record, boolean omitEvent, zzbh event) {
        this.record = record;
        this.omitEvent = omitEvent;
        this.event = event;
        this.host = eventServiceHost;
    }

    @Override
    public final void run() {
        ServiceProxy2 service = this.host.service;
        if (service != null) {
            // With omitEvent true, null takes the event's place and only the record goes out.
            zzbh eventToSend = this.omitEvent ? null : this.event;
            zzr currentRecord = this.record;
            Preconditions3.checkNotNull(currentRecord);
            this.host.sendEvent(service, eventToSend, currentRecord);
            // afterSend runs only after a send. When service is null, nothing is sent and nothing
            // is retried here.
            this.host.afterSend();
            return;
        }
        LogUtils.log(this.host.owner, "Discarding data. Failed to send event to service");
    }
}
