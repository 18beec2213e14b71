/*
 * Listener that reports ad outcomes to an AdCallback5 by filling one AdSignal, created at
 * construction with the value 13, and submitting it. onStart, onSuccess and onFailure act only
 * when AdFlags.relayEnabled yields true: onStart starts the signal, onSuccess and onFailure set
 * the result and submit it, and onClose and onOpen ignore the event.
 */
package unnamed;

import android.content.Context;

/**
 * 中转信号触发器
 */
public final class AdSignalRelay
        implements AdListener3
        ,   AdLoadListener4
        ,   AdEvent
{
    public final AdCallback5 callback;
    public final AdSignal   signal;


    public AdSignalRelay(Context context, AdCallback5 callback) {
        this.callback = callback;
        this.signal   = AdSignal.create(context, 13);
    }

    @Override
    public final void onSuccess() {
        if ((Boolean) AdFlags.relayEnabled.get()) {
            // The same AdSignal instance is reused by every callback, so each submit passes the
            // object with whatever state earlier calls left on it.
            this.signal.setSuccess(true);
            this.callback.submit(this.signal);
        }
    }

    @Override
    public final void onClose() {}

    @Override
    public final void onFailure(final com.google.android.gms.ads.internal.client.zze adError) {

        if ((Boolean) AdFlags.relayEnabled.get()) {
            final String error = adError.zza().toString();
            this.signal.setErrorMessage(error);
            this.signal.setSuccess(false);
            this.callback.submit(this.signal);
        }
    }

    @Override
    public final void onOpen() {}

    @Override
    public final void onStart() {
        if ((Boolean) AdFlags.relayEnabled.get()) this.signal.start();
    }
}
