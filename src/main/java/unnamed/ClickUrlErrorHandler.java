/*
 * Handles a failure while preparing a click URL. When a flag allows it, the throwable is reported;
 * the fallback URL given at construction is returned in its place.
 */
package unnamed;

public final class ClickUrlErrorHandler implements ccq {
    public final String fallbackUrl;

    public ClickUrlErrorHandler(String s) {
        this.fallbackUrl = s;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable)obj;
        // Reads the holder so that its class gets initialized.
        AdsConfig config = AdsConfigHolder.zza;
        // Reporting happens only when AdsFlags.zzi reads true. In both cases the error is consumed
        // and not rethrown.
        if(((Boolean)AdsFlags.zzi.zze()).booleanValue()) {
            ServiceLocator.zzh().zzh(error, "prepareClickUrl.attestation2");
        }
        return this.fallbackUrl;
    }
}
