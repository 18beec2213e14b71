/*
 * Appends signals to a wrapped ClientSignals message and returns itself, so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class ClientSignalsBuilder extends GeneratedBuilder implements MessageOrBuilder2 {

    public ClientSignalsBuilder(GeneratedMessageBase base) {
        super(base);
    }

    public final ClientSignalsBuilder addSignal(zziei signal) {
        this.ensureMutable();
        // The cast assumes the wrapped message is a ClientSignals; any other type throws
        // ClassCastException.
        ClientSignals target = (ClientSignals) this.message;
        target.addSignal(signal);
        return this;
    }

}
