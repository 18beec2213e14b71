/*
 * Turns a failed app set ID lookup into a fallback result. It reports the exception under a fixed
 * signal tag and returns an AppSetIdInfo with a null ID and -1.
 */
package unnamed;

public final class AppSetIdErrorHandler implements Transformer {

    public final AppSetIdHost host;

    public AppSetIdErrorHandler(AppSetIdHost appSetIdHost) {
        this.host = appSetIdHost;
    }

    @Override
    public final Object apply(Object obj) {
        Exception exc = (Exception) obj;
        this.host.reporter.reportError(exc, "AppSetIdInfoGmscoreSignal");
        return new AppSetIdInfo(null, -1);
    }
}
