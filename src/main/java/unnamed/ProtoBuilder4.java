/*
 * A builder for KeyProto messages. Each setter calls copyOnWrite before changing the wrapped
 * instance and returns this, so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class ProtoBuilder4 extends GeneratedBuilder implements MessageOrBuilder2 {
    public ProtoBuilder4(GeneratedMessageBase instance) {
        super(instance);
    }

    public final ProtoBuilder4 setOptions(KeyOptions options) {
        // copyOnWrite must run before the mutation. The instance must be a KeyProto, or the cast
        // throws.
        copyOnWrite();
        ((KeyProto) this.instance).setOptions(options);
        return this;
    }

    public final ProtoBuilder4 setFlags(int flags) {
        copyOnWrite();
        ((KeyProto) this.instance).setFlags(flags);
        return this;
    }

    public final ProtoBuilder4 setKeyset(zziei value) {
        copyOnWrite();
        ((KeyProto) this.instance).setKeyset(value);
        return this;
    }
}
