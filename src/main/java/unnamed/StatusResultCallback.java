/*
 * Routes an API result by its Status to onSuccess or onFailure. After a failure, a releasable
 * result is released, and any exception from the release is only logged.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultCallback implements ResultHandler {
    public abstract void onFailure(Status status);

    public abstract void onSuccess(ApiResult result);

    @Override
    public final void onResult(ApiResult result) {
        Status status = result.getStatus();
        if(status.isSuccess()) {
            this.onSuccess(result);
            return;
        }
        this.onFailure(status);
        // Successful results are not released here, so onSuccess is left to handle them.
        if(result instanceof ReleasableResult) {
            try {
                ((ReleasableResult)result).release();
                return;
            }
            catch(RuntimeException exception) {
                Log.w("ResultCallbacks", "Unable to release " + result, exception);
                return;
            }
        }
    }
}
