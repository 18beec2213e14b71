/*
 * A RetryTask whose signals are collected once from the context at construction. It picks its
 * callback from a flag read through Logger.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.n1;

import org.json.JSONObject;

public final class VersionInfo implements RetryTask {
    public final JSONObject signals;

    public VersionInfo(Context context) {
        this.signals = ConfigContext.collectSignals(context, VersionInfoParcel.forPackage());
    }

    @Override
    public final ResultFuture provide() {
        // When the flag is true, the shared default callback is used. Otherwise an SdkEnvCallback
        // is bound to this instance.
        if (((Boolean) Logger.getInstance().getValue(ConfigFlags.signalsFlag)).booleanValue()) {
            return n1.zza(DefaultSignalsCallback.value);
        }
        return n1.zza(new SdkEnvCallback(this));
    }

    @Override
    public final int getVersion() {
        return 46;
    }
}
