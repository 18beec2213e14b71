/*
 * Message type holding a bit field, an int mode and two strings, registered with a shared default
 * instance. dynamicMethod dispatches on the ordinal of its zzifl argument to supply each
 * per-message piece: an initialization byte, field info, a new instance, a wrapper around the
 * default instance, the default instance itself and a lazily built parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoSettings3 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static volatile MessageParser4 PARSER;
    private static final ProtoSettings3 DEFAULT_INSTANCE = new ProtoSettings3();
    private int bitField0_;
    private int mode_;
    private String name_ = "";
    private String value_ = "";

    static {
        // DEFAULT_INSTANCE is declared above this block and is assigned first, so the registered
        // instance is non-null.
        GeneratedMessageBase.registerDefaultInstance(ProtoSettings3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(zzifl i, GeneratedMessageBase generatedMessageBase) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoSettings3();
            case 4:
                return new ProtoDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser4 messageParser4 = PARSER;
                // Double-checked locking on the volatile PARSER field builds at most one
                // ReflectiveParser, even under concurrent calls.
                if (messageParser4 == null) {
                    synchronized (ProtoSettings3.class) {
                        messageParser4 = PARSER;
                        if (messageParser4 == null) {
                            messageParser4 = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = messageParser4;
                        }
                    }
                }
                return messageParser4;
            default:
                // Any other ordinal, 1 included, reaches throw null and raises a
                // NullPointerException.
                throw null;
        }
    }
}
