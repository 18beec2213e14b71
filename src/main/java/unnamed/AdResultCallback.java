/*
 * Handles the success result of an asynchronous step. It applies the stored config and message to
 * the returned host. Depending on two global boolean settings, it then connects the host's event
 * handler to the listener and dispatch context captured at construction.
 */
package unnamed;

public final class AdResultCallback implements AsyncCallback {
    public final AdConfig fctConfig;
    public final ConfigMessage4 state;
    public final AdListener callbackPtr;
    public final AdDispatchContext tag;

    public AdResultCallback(AdDispatchContext tag, AdConfig fctConfig, ConfigMessage4 state, AdListener callbackPtr) {
        this.fctConfig = fctConfig;
        this.state = state;
        this.callbackPtr = callbackPtr;
        this.tag = tag;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be an AdSignalsHost, or the cast throws before anything is
        // applied.
        AdSignalsHost monitor = (AdSignalsHost) obj;
        ConfigMessage4 useSignal = this.state;
        AdConfig adConfig = this.fctConfig;
        monitor.applyConfig(adConfig, useSignal);
        AdEventHandler handle = monitor.getEventHandler();
        AdSetting config = AdFlags.openway;

        // Needs the openway flag and a non-null handler. attach runs before attachContext, and
        // both use the same listener and signal context.
        if (((Boolean) ConfigManager.settings().get(config)).booleanValue() && handle != null) {
            AdDispatchContext trackerBundle = this.tag;
            SignalContext signalContextSignal = trackerBundle.signalContext;
            AdRequestDispatcher signalDispatcher = trackerBundle.dispatcher;
            AdListener sign = this.callbackPtr;

            handle.attach(sign, signalContextSignal, signalDispatcher);

            AdTrackingContext adContext = trackerBundle.adContext;
            handle.attachContext(sign, signalContextSignal, adContext);
        }

        config = AdFlags.registeredSetting;

        // Binding checks its own flag, so it can happen with or without the attach step above.
        if (((Boolean) ConfigManager.settings().get(config)).booleanValue() && handle != null) {
            handle.bind(adConfig);
        }
    }
}
