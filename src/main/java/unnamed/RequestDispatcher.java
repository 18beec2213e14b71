/*
 * Signals listener that, on each signals request, builds callbacks from the request's configured
 * items and hands them all to the dispatcher.
 */
package unnamed;

import java.util.List;

public final class RequestDispatcher implements SignalsListener {
    public final AdRequest4 requestState;
    public final AdRequestDispatcher listener;
    public final ConfigMessage4 adConfig;
    public final SignalsBuilder signalSource;

    public RequestDispatcher(
            AdRequest4 requestState, AdRequestDispatcher listener, SignalsBuilder signalSource) {
        this.requestState = requestState;
        this.listener = listener;
        this.signalSource = signalSource;
        // Read once here, so a later replacement of requestState.requestData.config is not seen.
        this.adConfig = requestState.requestData.config;
    }

    @Override
    public final void onSignalsRequested(com.google.android.gms.ads.internal.client.zze request) {
        List items = this.adConfig.items;
        List callbacks =
                this.signalSource.buildSignals(this.requestState, null, items);
        this.listener.dispatchAll(callbacks, null);
    }
}
