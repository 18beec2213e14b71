/*
 * Fluent builder that sets the payload, mode and count on a wrapped ConfigMessage6.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhtl;

public final class ConfigBuilder6 extends GeneratedBuilder implements MessageOrBuilder2 {
    public final ConfigBuilder6 setPayload(zzhtl payload) {
        // ensureMutable runs before each write, and the cast requires the inherited message to be
        // a ConfigMessage6. Each setter returns this for chaining.
        ensureMutable();
        ((ConfigMessage6) this.message).setPayload(payload);
        return this;
    }

    public final ConfigBuilder6 setMode(int i) {
        ensureMutable();
        ((ConfigMessage6) this.message).setMode(i);
        return this;
    }

    public final ConfigBuilder6 setCount(int i) {
        ensureMutable();
        ((ConfigMessage6) this.message).setCount(i);
        return this;
    }

    public ConfigBuilder6(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
