/*
 * Wraps each status code it receives in a Status and hands it to the sink given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback2 extends StatusCodeCallback { public final StatusResultSink resultHolder;

    public StatusResultCallback2(StatusResultSink holder) {
        this.resultHolder = holder;
    }

    @Override
    public final void onStatusCode(int statusCode) {
        Status status = new Status(statusCode);
        this.resultHolder.setResult(status);
    }
}
