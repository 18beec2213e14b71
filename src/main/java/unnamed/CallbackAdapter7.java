/*
 * Converter that accepts an input of the expected type and fetches the signals for a fixed stored
 * request. It passes them, the stored converter and the loader's executor to n1.zzj and returns
 * that future.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzehp;

public final class CallbackAdapter7 implements Converter
{
    public final AdRequestLoader2 loader;
    public final AdSignalProvider signalProvider;
    public final zzcbv request;
    public final Converter converter;
    
    public CallbackAdapter7(final AdRequestLoader2 loader, final AdSignalProvider signalProvider, final zzcbv request, final Converter converter) {
        this.loader = loader;
        this.signalProvider = signalProvider;
        this.request = request;
        this.converter = converter;
    }
    
    @Override
    public final ResultFuture convert(final Object o) {
        // Only checks the input type; the value itself is not used.
        final zzehp input = (zzehp) o;
        final BackgroundExecutor executor = this.loader.executor;
        // A fresh signal lookup for the same stored request starts on every convert call, and
        // nothing is kept between calls.
        return com.google.android.gms.internal.ads.n1.zzj(this.signalProvider.getSignals(this.request), this.converter, executor);
    }
}
