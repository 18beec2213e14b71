/*
 * Client for the "ClientNotification.API" API descriptor, built with no options and default
 * settings. It runs each command as a task call with fixed required features.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.zab;
import com.google.android.gms.tasks.Task;

public final class NotificationClient extends BaseApiClient implements ApiTaskClient {

    public static final ApiDescriptor NOTIFICATION_API;
    public static final int NO_FLAGS = 0;

    static {
        // The descriptor is built once when the class loads and is shared by every client
        // instance.
        ApiDescriptor.OptionsBuilder optionsBuilder = new ApiDescriptor.OptionsBuilder();
        NotificationApiCallbacks callbacks = new NotificationApiCallbacks();

        NOTIFICATION_API = new ApiDescriptor("ClientNotification.API", callbacks, optionsBuilder);
    }

    public NotificationClient(Context context) {
        super(context, NOTIFICATION_API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task execute(zab command) {
        // Requires NotificationFeatures.FEATURES and turns off automatic resolution of missing
        // features. It wraps the command in a NotificationRemoteCall and submits the built call
        // through doBestEffortWrite, returning that Task.
        TaskCallBuilder builder = TaskCall.builder();
        builder.setFeatures(NotificationFeatures.FEATURES);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new NotificationRemoteCall(command));

        return doBestEffortWrite(builder.build());
    }
}
