/*
 * Runs a queued user-property update. With no connected service, it logs at debug and drops the
 * data. Otherwise it sends either the property or null to the service for the given app info, then
 * calls afterServiceCall.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

public final class SetUserPropertyRunnable implements Runnable {
    public final zzr appInfo;
    public final EventServiceHost helper;
    public final boolean clearValue;
    public final zzpl value;

    public SetUserPropertyRunnable(EventServiceHost helper, zzr appInfo, boolean clearValue, zzpl value) {
        this.appInfo = appInfo;
        this.clearValue = clearValue;
        this.value = value;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventServiceHost helper = this.helper;
        ServiceProxy2 service = helper.service;
        if (service == null) {
            ComposeHelpers.logDebug(helper.scope, "Discarding data. Failed to set user property");
            return;
        }
        zzr appInfo = this.appInfo;
        Preconditions3.checkNotNull(appInfo);
        // When clearValue is set, null is sent in place of the property, whatever value holds.
        zzpl property = this.clearValue ? null : this.value;
        helper.sendToService(service, property, appInfo);
        helper.afterServiceCall();
    }
}
