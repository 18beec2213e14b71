/*
 * Builds ApiMetadata from compliance options created for the given context, after a
 * SharedInstanceHolder2.getInstance() call whose result is discarded.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public abstract class ApiMetadataUtil {
    public static ApiMetadata getApiMetadata(Context context) {
        SharedInstanceHolder2.getInstance();
        return ApiMetadata.fromComplianceOptions(ComplianceOptions.newBuilder(context).build());
    }
}
