/*
 * Protobuf-lite message holding three long fields that start at -1; a default instance is
 * registered at class load, and dispatchMethod answers the runtime by the ordinal of its zzifl
 * argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessage8 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoMessage8 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int bitField;
    private long firstTimestamp_ = -1;
    private long secondTimestamp_ = -1;
    private long thirdTimestamp_ = -1;

    static {
        ProtoMessage8 protoMessage8 = new ProtoMessage8();
        DEFAULT_INSTANCE = protoMessage8;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage8.class, protoMessage8);
    }

    @Override
    public final Object dispatchMethod(zzifl method, GeneratedMessageBase other) {
        // Ordinal mapping: 0 yields byte 1, 2 the message info, 3 a fresh instance, 4 a builder
        // seeded with DEFAULT_INSTANCE, 5 DEFAULT_INSTANCE itself, 6 the shared parser.
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new ProtoMessage8();
            }
            if (ordinal == 4) {
                return new MessageBuilder3(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            // Double-checked locking on the volatile PARSER: the unlocked read skips the lock once
            // set, and the re-read inside the lock keeps two racing threads from each creating a
            // parser.
            MessageParser4 parser = PARSER;
            if (parser == null) {
                synchronized (ProtoMessage8.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ReflectiveParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
    }
}
