/*
 * Runnable that sends default event parameters to the service held by an EventServiceHost. If the
 * host has no service, it logs a debug message and stops. If the config flag is enabled, it hands
 * off to the host's sendWithBundle and passes either the stored event info or null. Otherwise it
 * sends the default Bundle directly and marks the host as sent. A RemoteException from that direct
 * send is logged as an error rather than rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzbf;

public final class DefaultParamsSender implements Runnable {
    public final com.google.android.gms.measurement.internal.zzr measurementService;
    public final boolean useBundleRelay;
    public final zzbf eventInfo;
    public final Bundle defaultParams;
    public final EventServiceHost helper;

    public DefaultParamsSender(EventServiceHost helper, com.google.android.gms.measurement.internal.zzr measurementService, boolean useBundleRelay, zzbf eventInfo, Bundle defaultParams) {
        this.measurementService = measurementService;
        this.useBundleRelay = useBundleRelay;
        this.eventInfo = eventInfo;
        this.defaultParams = defaultParams;
        this.helper = helper;
    }

    @Override
    public final void run() {
        final EventServiceHost helper = this.helper;
            ServiceProxy2 playStoreService = helper.service;
            Session2 session = helper.session;
            if (playStoreService == null) {
                ComposeHelpers.logDebug(session, "Failed to send default event parameters to service");
                return;
            }
            ConfigSource config = session.getConfig();
            Flag flag = EmptyLists.flag;
            zzbf noEventInfo = null;
            if (config.isEnabled(null, flag)) {
                com.google.android.gms.measurement.internal.zzr measurementService2 = this.measurementService;
                Preconditions3.checkNotNull(measurementService2);
                // When useBundleRelay is true the event info is dropped and null is sent; when it
                // is false the stored eventInfo is passed.
                zzbf eventToSend = true != this.useBundleRelay ? this.eventInfo : noEventInfo;
                helper.sendWithBundle(playStoreService, eventToSend, measurementService2);
                return;
            }
            try {
                com.google.android.gms.measurement.internal.zzr measurementService3 = this.measurementService;
                Preconditions3.checkNotNull(measurementService3);
                playStoreService.sendEventParams(this.defaultParams, measurementService3);
                // markSent runs only after sendEventParams returns without throwing.
                helper.markSent();
            } catch (RemoteException e) {
                session.getLogger().getError().log("Failed to send default event parameters to service", e);
            }
        }
}
