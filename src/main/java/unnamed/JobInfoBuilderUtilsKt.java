/*
 * Static helper that sets the given network request as the job builder's required network.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public abstract class JobInfoBuilderUtilsKt {
    public static final void setRequiredNetworkRequest(final JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
