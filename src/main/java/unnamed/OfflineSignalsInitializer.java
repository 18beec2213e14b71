/*
 * Starts offline-signal setup by handing the database runner an OfflineSignalsTask built from this
 * object and the retrieval flag. Failures while scheduling are logged rather than rethrown.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class OfflineSignalsInitializer {
    public final DatabaseTaskRunner databaseRunner;
    public final ServiceRegistry offlineSignals;
    public final Context context;
    public final VersionInfoParcel versionInfo;

    public OfflineSignalsInitializer(Context appContext, VersionInfoParcel versionInfo, ServiceRegistry offlineSignals, DatabaseTaskRunner databaseRunner) {
        this.context = appContext;
        this.versionInfo = versionInfo;
        this.offlineSignals = offlineSignals;
        this.databaseRunner = databaseRunner;
    }

    public final void initialize(boolean shouldRetrieveSignals) {
        try {
            // Any exception from scheduling is caught here, so initialize never throws to its
            // caller.
            databaseRunner.executeOnDatabase(new OfflineSignalsTask(this, shouldRetrieveSignals));
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null" rather than failing in
            // concat.
            String errorMessage = String.valueOf(e.getMessage());
            int i = LogTags.marker;
            Logger5.logError("Error in offline signals database startup: ".concat(errorMessage));
        }
    }
}
