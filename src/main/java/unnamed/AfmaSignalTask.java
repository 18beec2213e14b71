/*
 * Signal task that, when executed, passes four things to the service locator's scheduler: the
 * context, the AFMA version string, the request's JSON config as text and the signal identifier.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

public final class AfmaSignalTask implements SignalTask {

    public final Context context;

    public final VersionInfoParcel versionInfo;

    public final AdConfig requestInfo;

    public final AdParams signalInfo;

    public AfmaSignalTask(Context context, VersionInfoParcel versionInfo, AdConfig requestInfo, AdParams signalInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.requestInfo = requestInfo;
        this.signalInfo = signalInfo;
    }

    @Override
    public final void execute() {
        // The config is read and turned into a string only when execute runs, so changes made to
        // it before then are included.
        JSONObject jsonConfig = this.requestInfo.jsonConfig;
        ServiceLocator
                .getScheduler()
                .report(this.context, this.versionInfo.afmaVersion, jsonConfig.toString(), this.signalInfo.identifier);
    }
}
