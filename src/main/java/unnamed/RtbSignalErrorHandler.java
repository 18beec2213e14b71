/*
 * Error handler for a named adapter's signal fetch. It logs the failure, reports it as an error or
 * a warning depending on a settings flag, and always returns null.
 */
package unnamed;

public final class RtbSignalErrorHandler implements ApplyFunction {
    public final String adapterName;

    public RtbSignalErrorHandler(String adapterName) {
        this.adapterName = adapterName;
    }

    @Override
    public final Object apply(Object input) {
        Throwable error = (Throwable) input;
        Logger4 logger = LoggerRegistry.DEFAULT;
        int clientCode = ClientInfo.CODE;
        String message = "Error calling adapter: " + this.adapterName;
        Logger5.log(message);
        // The setting is unboxed from Boolean, so a null value throws NullPointerException here.
        if ((Boolean) SettingsProvider.getSettings().getValue(AdSettings.rtbJsonInfoEnabled)) {
            // The report tag joins a fixed prefix with the adapter name. For adapter Foo it reads
            // rtbSignal.fetchRtbJsonInfo-Foo, and the warning path uses the same tag.
            ServiceLocator.getClock().reportError(error, "rtbSignal.fetchRtbJsonInfo-" + this.adapterName);
            return null;
        }
        ServiceLocator.getClock().reportWarning(error, "rtbSignal.fetchRtbJsonInfo-" + this.adapterName);
        return null;
    }
}
