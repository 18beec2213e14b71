/*
 * Defers encoding: every get call passes the message's zzm() result to the wrapper's encoder, so
 * the work happens on each call rather than at construction.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;

public final class EncodedMessageSupplier implements ValueProvider3 {
    public final EncoderWrapper encoderWrapper;
    public final zzacr message;

    public EncodedMessageSupplier(EncoderWrapper encoderWrapper, zzacr message) {
        this.encoderWrapper = encoderWrapper;
        this.message = message;
    }

    @Override
    public final Object get() {
        return this.encoderWrapper.encoder.encode(this.message.zzm());
    }
}
