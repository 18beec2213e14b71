/*
 * Builds an event dispatcher from the given source, plus a forwarding listener over that
 * dispatcher and the config's consent. dispatch registers callbacks, and createRequest starts a
 * request session with the config and the dispatcher's callbacks.
 */
package unnamed;

public final class ServiceBundle2 {
    public final ClientConfig session;
    public final AdEventDispatcher dispatcher;
    public final ForwardingAdListener handler;

    public ServiceBundle2(ClientConfig clientConfig, DispatcherSource dispatcherSource) {
        this.session = clientConfig;
        this.dispatcher = new AdEventDispatcher(dispatcherSource);
        this.handler = new ForwardingAdListener(this.dispatcher, clientConfig.getConsent());
    }

    public final void dispatch(AdCallbackInterface adCallbackInterface) {
        this.dispatcher.addCallback(adCallbackInterface);
    }

    public final AdRequestSession createRequest() {
        return new AdRequestSession(this.session, this.dispatcher.getCallbacks());
    }

    public final AdEventDispatcher getDispatcher() {
        return this.dispatcher;
    }

    /**
     * Returns the same dispatcher object as getDispatcher, seen as an AdEventSink.
     */
    public final AdEventSink getSink() {
        return this.dispatcher;
    }

    public final AdEventCallback getCallback() {
        return this.handler;
    }
}
