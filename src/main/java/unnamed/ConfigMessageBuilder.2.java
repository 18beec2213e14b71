package unnamed;

import com.google.android.gms.internal.ads.zziei;

/**
 * Builder for ConfigMessage; every setter checks the message is still mutable before writing and
 * returns this for chaining.
 */
public final class ConfigMessageBuilder extends BaseBuilder implements MessageInfoProvider {
    public ConfigMessageBuilder(GeneratedMessageBase message) {
        super(message);
    }

    public ConfigMessageBuilder setSource(zziei source) {
        ensureMutable();
        ((ConfigMessage) this.message).setSource(source);
        return this;
    }

    public ConfigMessageBuilder setTarget(DelegateBuilder target) {
        ensureMutable();
        ((ConfigMessage) this.message).setTarget(target);
        return this;
    }
}
