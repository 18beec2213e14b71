/*
 * Bundle callback that reads a statusCode and acts on it. Code 9281 gets an info log and a return.
 * Code 9272 leaves by throwing before any logging. Every other code is logged as an error, and
 * then the method leaves by throwing.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public abstract class HpoaStateCallback extends BundleCallback {
    @Override
    public final void onStateChange(Bundle bundle) {
        // A missing statusCode reads as 9270, which takes the error-log path.
        int i = bundle.getInt("statusCode", 9270);
        if (i == 9272) {
            throw null;
        }
        if (i == 9281) {
            Log.i("HpoaClientImpl", "onStateChange: HPOA_SERVICE_NO_OP");
            return;
        }
        Log.e("HpoaClientImpl", "HPOA error: " + i);
        if (i == 9278) {
            throw null;
        }
        if (i == 9279) {
            throw null;
        }
        if (i == 9280) {
            throw null;
        }
        throw null;
    }
}
