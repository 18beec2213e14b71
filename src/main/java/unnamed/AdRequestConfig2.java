/*
 * Abstract contract that turns an ad load request and provider context into an AdRequestResult,
 * and exposes signals, an AdCallback5 and an AdErrorForwarder.
 */
package unnamed;

public abstract class AdRequestConfig2 {
    // Default constructor
    public AdRequestConfig2() {
    }

    public abstract AdRequestResult createRequest(AdLoadRequest request, ProviderContext context);

    public abstract AdSignals getSignals();

    public abstract AdCallback5 getClock();

    public abstract AdErrorForwarder getConfig();
}
