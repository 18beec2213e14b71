/*
 * Builder that calls ensureMutable before setting a value on its wrapped AdMessage, and returns
 * itself so that calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class MessageBuilder2 extends GeneratedBuilder implements MessageOrBuilder2 {

    public MessageBuilder2(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    public final MessageBuilder2 setValue(zziei value) {
        ensureMutable();
        ((AdMessage) this.message).setValue(value);
        return this;
    }
}
