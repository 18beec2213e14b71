/*
 * Forwards renderer events to a RendererEventListener by posting each one as a Runnable on a
 * Handler, so the listener is called on that handler's thread rather than the caller's. Every
 * dispatch method does nothing when the handler is null, which the constructor guarantees whenever
 * no listener is supplied. Each event gets its own Runnable class carrying the holder and the
 * event arguments.
 */
package unnamed;

import android.os.Handler;

public final class ClientHolder {

    public final Handler handler;

    public final RendererEventListener listener;

    /**
     * A null listener forces the handler to null, which turns every dispatch into a no-op. A
     * non-null listener with a null handler has the same effect.
     */
    public ClientHolder(Handler handler, RendererEventListener listener) {
        Handler handler2 = null;
        if (listener != null) {
            handler2 = handler;
        }
        this.handler = handler2;
        this.listener = listener;
    }

    /**
     * Events are posted in call order, so on one handler they reach the listener in the order they
     * were dispatched.
     */
    public final void dispatchEnabled(Payload payload) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DispatchRunnable9(this, payload));
        }
    }

    /**
     * The string and longs are captured at post time; the Runnable reads them later on the handler
     * thread.
     */
    public final void dispatchDecoderInitialized(String str, long j, long j2) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DecoderInitializedRunnable(this, str, j, j2));
        }
    }

    public final void dispatchInputFormatChanged(MediaFormat2 format, FormatEvaluation counters) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DispatchRunnable6(this, format, counters));
        }
    }

    public final void dispatchPositionAdvancing(long j) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new PositionAdvancingRunnable(this, j));
        }
    }

    public final void dispatchUnderrun(int i, long j, long j2) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new UnderrunRunnable(this, i, j, j2));
        }
    }

    public final void dispatchDecoderReleased(String str) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DeferredCall(this, str));
        }
    }

    public final void dispatchDisabled(Payload payload) {
        // ensureUpdated runs on the calling thread before posting, even when there is no handler.
        // The other dispatchers do nothing at all without one.
        payload.ensureUpdated();
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DisabledRunnable(this, payload));
        }
    }

    public final void dispatchSkipSilenceChanged(boolean z) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new SkipSilenceRunnable(this, z));
        }
    }

    /**
     * The exception is not thrown here; it is only passed on to the listener asynchronously.
     */
    public final void dispatchSinkError(Exception exc) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new SinkErrorRunnable(this, exc));
        }
    }

    public final void dispatchCodecError(Exception exc) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new ErrorDispatchRunnable(this, exc));
        }
    }

    public final void dispatchTrackInitialized(ConfigParams configParams) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DeliveryRunnable(this, configParams));
        }
    }

    public final void dispatchTrackReleased(ConfigParams configParams) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new TrackReleasedRunnable(this, configParams));
        }
    }

    public final void dispatchSessionId(int i) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new SessionIdRunnable(this, i));
        }
    }

    public final void dispatchFormatsChanged(ImmutableFormatMap formats) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new FormatsChangedRunnable(this, formats));
        }
    }
}
