/*
 * Builds a ValueMessage with chained setters. Each setter calls copyOnWrite before changing the
 * held instance, then returns the same builder so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class ValueMessageBuilder extends GeneratedBuilder implements ProtoMessageOrBuilder {
    public ValueMessageBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }

    public final ValueMessageBuilder setValue(MessageValue value) {
        copyOnWrite();
        ((ValueMessage)instance).setValue(value);
        return this;
    }

    public final ValueMessageBuilder setCount(int i) {
        copyOnWrite();
        ((ValueMessage)instance).setCount(i);
        return this;
    }

    public final ValueMessageBuilder setItem(zziei item) {
        copyOnWrite();
        ((ValueMessage)instance).setItem(item);
        return this;
    }
}
