/*
 * Binds an nah action to call settings (features, connection flag and batch size) handled by oah,
 * and runs the action's stored consumer with the client and result callback when a is called.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureGatedCall extends oah {

    public final nah action;

    public FeatureGatedCall(
        nah action,
        Feature[] features,
        boolean requiresConnection,
        int batchSize
    ) {
        super(features, requiresConnection, batchSize);
        this.action = action;
    }

    @Override
    public final void a(
        fz client,
        pah resultCallback
    ) {
        action.a.accept(client, resultCallback);
    }
}
