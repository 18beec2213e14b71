/*
 * Gets app set ID info through a shared client API after checking service availability. A result
 * of 0 sends a feature-tagged request through doRead; any other result yields an already-failed
 * Task. The static block builds API before any instance exists.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AppSetIdClient extends BaseApi implements AppSetIdApi {

    /**
     * Built once in the static block; every constructor passes this same object to the superclass.
     */
    public static final Api API;
    public final Context context;
    public final AvailabilityChecker availability;

    public AppSetIdClient(Context context, AvailabilityChecker availability) {
        super(context, API, (ClientOptions) ApiOptions.NO_OPTIONS, (ApiSettings) ApiSettings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        Context ctx = this.context;
        int availResult = this.availability.isGooglePlayServicesAvailable(ctx, 212800000);
        // Only a 0 result issues the request; callers always get a Task, never a thrown exception.
        if (availResult == 0) {
            // The consumer holds this client, so the request work can reach the client's state
            // when it runs.
            ApiRequest request = ApiRequest.builder().setFeatures(AppSetIdFeatures.APP_SET_ID_FEATURE)
                    .run(new AppSetIdConsumer(this)).setAutoResolveMissingFeatures(false)
                    .setMethodKey(27601).build();
            return doRead(request);
        }
        // The failure is reported through the Task as an ApiException carrying status 17.
        Status status = new Status(17);
        ApiException ex = new ApiException(status);
        return Tasks.forException(ex);
    }

    static {
        // Runs at class initialization, before any constructor, so API is set when super(...)
        // reads it.
        Api.ClientKey clientKey = new Api.ClientKey();
        ClientBuilderFactory clientFactory = new ClientBuilderFactory();
        API = new Api("AppSet.API", clientFactory, clientKey);
    }
}
