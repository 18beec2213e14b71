/*
 * Protobuf-lite style message with two long fields and three list fields, each list starting as
 * the shared empty list. dispatchMethod answers the runtime by the ordinal of zzifl, returning the
 * default instance, a new instance, a builder, schema info or a lazily created parser. The static
 * block registers the default instance so lookups by class can find it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

/** Message with two long fields and three repeated fields. */
public final class ChannelStatsMessage extends GeneratedMessageBase implements MessageOrBuilder2{

    private static volatile MessageParser4 PARSER;
    private static final ChannelStatsMessage DEFAULT_INSTANCE = new ChannelStatsMessage();
    private long startTimeMillis_;
    private long endTimeMillis_;
    private ProtoList3 samples_ = EmptyProtoList.emptyList();
    private ProtoList3 counters_ = EmptyProtoList.emptyList();
    private ProtoList3 events_ = EmptyProtoList.emptyList();

    static {
        GeneratedMessageBase.registerDefaultInstance(ChannelStatsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(zzifl zzifl2, GeneratedMessageBase generatedMessageBase) {
        // Ordinal 0 returns byte 1, 2 returns schema info, 3 a new instance, 4 a builder, 5 the
        // default instance and 6 the parser; ordinal 1 or any other value reaches throw null,
        // which raises NullPointerException.
        switch (zzifl2.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ChannelStatsMessage();
            case 4:
                return new ChannelStatsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside, so at most one ReflectiveParser is created even when threads race.
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelStatsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
