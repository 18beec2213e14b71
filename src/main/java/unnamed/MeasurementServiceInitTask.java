/*
 * Loads the measurement service from a dynamite module and records it and its version on
 * MeasurementOwner. It then initializes the service with a config built from the module versions,
 * the init bundle and the app id. Setup runs in one try block and the service call in another, and
 * an exception in either goes to owner.handleFailure with the same flags. A failed module load
 * leaves owner.service null, so the task logs a warning and stops.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzdb;

public final class MeasurementServiceInitTask extends ScionTask {
    public final Context context;
    public final Bundle initBundle;
    public final MeasurementOwner owner;

    public MeasurementServiceInitTask(MeasurementOwner owner, Context context, Bundle initBundle) {
        super(owner, true);
        this.context = context;
        this.initBundle = initBundle;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        Context context;
        MeasurementOwner owner;
        zzdb config;
        boolean supportsElapsedTime;
        try {
            context = this.context;
            Preconditions3.checkNotNull(context);
            FlagRegistry.getInstance().ensureLoaded();

            String appId = MeasurementUtils.getAppId(context);
            Preconditions3.checkNotNull(context);
            // The resource is looked up with appId, and the app id is read again when the first
            // result is empty; a null result counts as not forcing updates off.
            Boolean forceDisableUpdates = MeasurementUtils.readBooleanResource("google_analytics_force_disable_updates",
                    context.getResources(), TextUtils.isEmpty(appId) ? MeasurementUtils.getAppId(context) : appId);

            owner = this.owner;
            // Only an explicit true forbids the remote module and switches the load policy to
            // PREFER_LOCAL.
            boolean shouldUseRemote = !(forceDisableUpdates != null && forceDisableUpdates.booleanValue());

            MeasurementService service;
            try {
                service = MeasurementServiceStub.asInterface(
                        DynamiteModule.load(
                                context,
                                shouldUseRemote ? DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION : DynamiteModule.PREFER_LOCAL,
                                "com.google.android.gms.measurement.dynamite"
                        ).instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService")
                );
            } catch (DynamiteModule.LoadingException dynamiteError) {
                // The failure is reported here, and the null service then falls through to the
                // warning below.
                owner.handleFailure(dynamiteError, true, false);
                service = null;
            }
            owner.service = service;

            if (owner.service == null) {
                Log.w("FA", "Failed to connect to measurement client.");
                return;
            }

            int localVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite");
            int maxVersion = Math.max(localVersion, remoteVersion);
            // Example: local 3 and remote 5 give version 5 with loadedLocally false. Local 5 and
            // remote 3 give version 5 with loadedLocally true, as does any forced disable.
            boolean loadedLocally = Boolean.TRUE.equals(forceDisableUpdates) || remoteVersion < localVersion;

            long version = owner.version = maxVersion;
            config = new zzdb(161000L, version, loadedLocally, this.initBundle, MeasurementUtils.getAppId(context));

            // Chooses the initialize overload: version 169 and above also receives startElapsed
            // from ScionTask.
            supportsElapsedTime = owner.version >= 169L;
        } catch (Exception error) {
            this.owner.handleFailure(error, true, false);
            return;
        }

        MeasurementService service = owner.service;

        try {
            if (supportsElapsedTime) {
                Preconditions3.checkNotNull(service).initializeWithElapsedTime(ObjectWrapper.wrap(context), config, this.startWallTime, this.startElapsed);
            } else {
                Preconditions3.checkNotNull(service).initialize(ObjectWrapper.wrap(context), config, this.startWallTime);
            }
        } catch (Exception serviceError) {
            this.owner.handleFailure(serviceError, true, false);
        }
    }
}
