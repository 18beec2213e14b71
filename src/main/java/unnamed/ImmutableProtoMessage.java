/*
 * Serves one protobuf-lite message type through a single dispatch method that the message runtime
 * calls with an operation selector. A static block creates DEFAULT_INSTANCE and registers it when
 * the class loads, so it exists before any dispatch call needs it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ImmutableProtoMessage extends GeneratedMessageBase implements ProtoMessageOrBuilder {
    private static final ImmutableProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    /**
     * Starts at -1 in every new instance, including the default one.
     */
    private long expiryEpochMillis_ = -1;

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase arg1) {
        // The ordinal selects the result: 0 gives byte 1, 2 gives message info over
        // DEFAULT_INSTANCE, 3 a new empty message, 4 a builder seeded with DEFAULT_INSTANCE, 5
        // DEFAULT_INSTANCE itself and 6 the shared parser. Any other ordinal, including 1, throws.
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            MessageParser parser = PARSER;
                            // PARSER is volatile and is read again under the class lock, so
                            // concurrent first calls still create only one ReflectiveParser.
                            if (parser == null) {
                                synchronized (ImmutableProtoMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new ReflectiveParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ImmutableProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ImmutableProtoMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    static {
        ImmutableProtoMessage immutableProtoMessage = new ImmutableProtoMessage();
        DEFAULT_INSTANCE = immutableProtoMessage;
        GeneratedMessageBase.registerDefaultInstance(ImmutableProtoMessage.class, immutableProtoMessage);
    }
}
