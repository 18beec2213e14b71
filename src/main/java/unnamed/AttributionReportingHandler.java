/*
 * Callback for an asynchronous string result. On success it starts a SignalRequest built from the
 * host's context, version string and that string. On failure it reports the throwable under a
 * fixed tag.
 */
package unnamed;

public final class AttributionReportingHandler implements ResultCallback3 {
    public final AdSignalsHost manager;

    public AttributionReportingHandler(AdSignalsHost adSignalsHost) {
        this.manager = adSignalsHost;
    }

    @Override
    public final void onFailure(Throwable th) {
        ServiceLocator.getClock().reportError(th, "DefaultGmsgHandlers.attributionReportingManager");
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        AdSignalsHost host = this.manager;
        // The metadata argument is null whenever the host has no ad response.
        new SignalRequest(host.getContext(), host.getVersionInfo().afmaVersion, str, null, host.getAdResponse() != null ? host.getAdResponse().metadata : null).execute();
    }
}
