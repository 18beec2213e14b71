/*
 * Lite protobuf-style message with two counts stored as enum numbers. dispatch answers the base
 * class's numbered requests, and the getters map stored numbers to values, falling back to 1.
 */
package unnamed;

public final class ProtoRequestConfig extends GeneratedMessageLite2 implements LiteMessageAccessor {
    private static final ProtoRequestConfig DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER;
    private int bits;
    private int maxCount_;
    private int minCount_;

    static {
        ProtoRequestConfig protoRequestConfig = new ProtoRequestConfig();
        DEFAULT_INSTANCE = protoRequestConfig;
        GeneratedMessageLite2.registerDefaultInstance(ProtoRequestConfig.class, protoRequestConfig);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dispatch(int i) {
        MessageParser3 parser;
        // Requests are numbered from 1, so i - 1 selects the case; a request of 2 (case 1) or any
        // value past 7 reaches throw null, which raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", IntValidator.INSTANCE, "", IntValidator.INSTANCE});
            case 3:
                return new ProtoRequestConfig();
            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser3 current = PARSER;
                if (current == null) {
                    // Double-checked locking on the volatile PARSER field builds a single shared
                    // parser even when several threads race to get it.
                    synchronized (ProtoRequestConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    current = parser;
                }
                return current;
            default:
                throw null;
        }
    }

    public final int getMaxCount() {
        int i = EnumNumbers.fromNumber(this.maxCount_);
        // When fromNumber yields 0 the getter returns 1; any other result passes through
        // unchanged.
        return i != 0 ? i : 1;
    }

    public final int getMinCount() {
        int i = EnumNumbers.fromNumber(this.minCount_);
        return i != 0 ? i : 1;
    }
}
