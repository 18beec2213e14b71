/*
 * Status callback that hands each result's status and string, together with the stored callback,
 * to TaskResults.setResultOrApiException.
 */
package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public final class ResultCallback2 extends StatusCallbackStub {
    public final ResultCallback7 callback;

    public ResultCallback2(ApiClient apiClient, ResultCallback7 resultCallback7) {
        super();
        this.callback = resultCallback7;
    }

    @Override
    public final void onResult(Status status, String str, ApiMetadata apiMetadata) {
        TaskResults.setResultOrApiException(status, str, this.callback);
    }
}
