/*
 * Protocol-buffer style message with a boolean flag and three string fields. dynamicMethod answers
 * the runtime's generic requests by ordinal. It hands out the shared default instance, fresh
 * instances, a wrapper around the default instance, message info, or a parser that is created once
 * and then reused.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class SignalsMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final SignalsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER = null;
    private int bitField;
    private boolean collectSignals_;
    private String template_ = "";
    private String bundleId_ = "";
    private String exchangeTokenUrl_ = "";

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase other) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                SignalsMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new SignalsMessage();
            case 4:
                return new ProtoDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser4 parser = PARSER;
                // Double-checked locking: the volatile PARSER is read again inside the lock, so
                // concurrent first calls create only one ReflectiveParser. Later calls skip
                // synchronization entirely.
                if (parser == null) {
                    synchronized (SignalsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        // The default instance is created and registered once at class load, before any
        // dynamicMethod call can read DEFAULT_INSTANCE.
        SignalsMessage instance = new SignalsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(SignalsMessage.class, instance);
    }
}
