/*
 * Builder whose setters each call copyOnWrite before handing the value to the wrapped MessageImpl,
 * then return the builder for chaining. Because of that order, no change reaches the instance
 * before copyOnWrite has run.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class MessageBuilder7 extends GeneratedBuilder implements MessageOrBuilder2 {
    public MessageBuilder7(LiteMessage liteMessage) {
        super(liteMessage);
    }

    public final MessageBuilder7 setBeacon(zziei value) {
        copyOnWrite();
        ((MessageImpl) this.instance).applyBeacon(value);
        return this;
    }

    public final MessageBuilder7 setIdentifier(zziei value) {
        copyOnWrite();
        ((MessageImpl) this.instance).applyIdentifier(value);
        return this;
    }

    public final MessageBuilder7 setSignal(Signal signal) {
        copyOnWrite();
        ((MessageImpl) this.instance).applySignal(signal);
        return this;
    }
}
