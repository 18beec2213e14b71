/*
 * Fronts an AdSignalProvider2 held in an AtomicReference: initialize() builds an asynchronous load
 * chain from the SignalFetcher and hands its result to ProxyInitTransform and ProxyInitCallback
 * with this proxy. The other methods read delegate on each call and forward to whatever provider
 * it holds. Only handleInputEvent and getStatus check for an empty reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import com.google.android.gms.internal.ads.n1;
import com.google.android.gms.internal.ads.o1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalsProxy implements SignalProvider {
    /**
     * Read with get() on every call, so callers see whichever provider is held at that moment;
     * this class itself never stores into it.
     */
    public final AtomicReference delegate;
    public final AdConfig2 settings;
    public final SignalFetcher loader;
    public final TimeSource2 clock;
    public final ExecutorService executor;
    public final ActionTracer errorReporter;

    public SignalsProxy(final AdConfig2 settings, final SignalFetcher loader, final TimeSource2 clock,
                 final ExecutorService executor, final ActionTracer errorReporter) {
        this.delegate = new AtomicReference();
        this.settings = settings;
        this.loader = loader;
        this.clock = clock;
        this.executor = executor;
        this.errorReporter = errorReporter;
    }

    @Override
    public final ResultFuture initialize() {
        // Both settings are read once here, so later changes do not affect this chain.
        final int providerId = this.settings.getProviderId();
        final boolean enabled = this.settings.isEnabled();
        final SignalFetcher loader = this.loader;
        // Runs SignalLoadCallable for providerId on the loader's backgroundExecutor via n1.zzd,
        // then maps its result with SignalResultTransform.
        AbstractBaseMessage base = (AbstractBaseMessage) n1.zzj(AbstractBaseMessage.from(n1.zzd(new SignalLoadCallable(loader, providerId), loader.backgroundExecutor)), SignalResultTransform.INSTANCE, o1.zza());
        // The reload step is added only when enabled and providerId differs from
        // loader.currentProviderId; e.g. enabled with ids 3 and 5 takes it, routing any Throwable
        // from base to SignalErrorFallback before SignalReloadTransform, while equal ids pass base
        // on unchanged.
        AbstractBaseMessage override = (AbstractBaseMessage) n1.zzk(AbstractBaseMessage.from((enabled && providerId != loader.currentProviderId) ? (AbstractBaseMessage) n1.zzj((AbstractBaseMessage) n1.zzg(AbstractBaseMessage.from(base), Throwable.class, SignalErrorFallback.INSTANCE, o1.zza()), new SignalReloadTransform(loader), o1.zza()) : base), new ProxyInitTransform(this), o1.zza());
        // The callback runs on this proxy's executor, not the loader's, and the same future is
        // returned.
        n1.zzr(override, new ProxyInitCallback(this), executor);
        return override;
    }

    public final ResultFuture getSignals(Context c) {
        // Casts and calls straight through delegate, without the empty check handleInputEvent
        // makes.
        return ((AdSignalProvider2)delegate.get()).getSignalsForContext(c);
    }

    public final ResultFuture reportClick(Context c, String s, View v, Activity a) {
        return ((AdSignalProvider2)delegate.get()).getClickSignals(c, null, v, a);
    }

    public final ResultFuture reportTouch(Context c, String s, View v, Activity a) {
        return ((AdSignalProvider2)delegate.get()).getTouchSignals(c, s, v, null);
    }

    public final void handleInputEvent(InputEvent e) {
        final AdSignalProvider2 provider = (AdSignalProvider2)delegate.get();
        if (provider == null) {
            // With no provider yet the event is dropped and span code 54 is ended instead.
            errorReporter.endSpan(54);
        } else {
            provider.recordInputEvent(e);
        }
    }

    public final int getStatus() {
        final AdSignalProvider2 provider = (AdSignalProvider2)delegate.get();
        if (provider == null) {
            // 1 while no provider is held; otherwise the provider's input-event count.
            return 1;
        }
        return provider.getInputEventCount();
    }
}
