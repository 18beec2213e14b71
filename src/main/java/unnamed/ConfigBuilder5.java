/*
 * Fluent builder over a ConfigMessage. Each setter calls ensureMutable, writes one field on the
 * wrapped message cast to ConfigMessage, and returns this so calls can chain.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class ConfigBuilder5 extends GeneratedBuilder implements MessageOrBuilder2 {
    /**
     * The message passed in must be a ConfigMessage at runtime, or every setter fails on its cast
     * with ClassCastException.
     */
    public ConfigBuilder5(final GeneratedMessageBase message) {
        super(message);
    }
    
    public final ConfigBuilder5 setIntValue(final int value) {
        // ensureMutable comes before the cast and the write in every setter; keep that order when
        // adding new fields.
        ensureMutable();
        ((ConfigMessage) message).setIntValue(value);
        return this;
    }
    
    public final ConfigBuilder5 setPayload(final ConfigPayload value) {
        ensureMutable();
        ((ConfigMessage) message).setPayload(value);
        return this;
    }
    
    /**
     * The six blob setters all take a zziei and differ only in which ConfigMessage field they
     * fill.
     */
    public final ConfigBuilder5 setFirstBlob(final zziei value) {
        ensureMutable();
        ((ConfigMessage) message).setFirstBlob(value);
        return this;
    }
    
    public final ConfigBuilder5 setSecondBlob(final zziei value) {
        ensureMutable();
        ((ConfigMessage) message).setSecondBlob(value);
        return this;
    }
    
    public final ConfigBuilder5 setThirdBlob(final zziei value) {
        ensureMutable();
        ((ConfigMessage) message).setThirdBlob(value);
        return this;
    }
    
    public final ConfigBuilder5 setFourthBlob(final zziei value) {
        ensureMutable();
        ((ConfigMessage) message).setFourthBlob(value);
        return this;
    }
    
    public final ConfigBuilder5 setFifthBlob(final zziei value) {
        ensureMutable();
        ((ConfigMessage) message).setFifthBlob(value);
        return this;
    }
    
    public final ConfigBuilder5 setSixthBlob(final zziei value) {
        ensureMutable();
        ((ConfigMessage) message).setSixthBlob(value);
        return this;
    }
}
