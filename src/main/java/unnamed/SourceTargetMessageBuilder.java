/*
 * Fluent builder that sets a source and a target on the wrapped ConfigMessage. Each setter calls
 * ensureMutable first and returns this, so calls chain.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class SourceTargetMessageBuilder extends BaseBuilder implements MessageInfoProvider {
    public SourceTargetMessageBuilder(GeneratedMessageBase message) {
        super(message);
    }

    public SourceTargetMessageBuilder setSource(zziei source) {
        ensureMutable();
        ((ConfigMessage) this.message).setSource(source);
        return this;
    }

    public SourceTargetMessageBuilder setTarget(DelegateBuilder target) {
        ensureMutable();
        ((ConfigMessage) this.message).setTarget(target);
        return this;
    }
}
