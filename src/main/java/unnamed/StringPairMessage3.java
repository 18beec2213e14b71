/*
 * Protobuf-lite message with two string fields, both empty by default, that answers the runtime's
 * requests through dispatch. One shared default instance is registered when the class loads, and
 * the parser is built lazily once and then reused.
 */
package unnamed;

public final class StringPairMessage3 extends GeneratedMessageLite2 implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    private static final StringPairMessage3 DEFAULT_INSTANCE = new StringPairMessage3();
    private int bitField0;
    private String firstValue_ = "";
    private String secondValue_ = "";

    static {
        GeneratedMessageLite2.registerDefaultInstance(StringPairMessage3.class, DEFAULT_INSTANCE);
    }

    public final String getFirstValue() {
        return this.firstValue_;
    }

    @Override
    public final Object dispatch(int i) {
        // The incoming code is shifted down by one. 0 returns the initialized byte 1, 2 returns a
        // MessageInfo, 3 a new instance, 4 a DefaultInstanceProvider around the default, 5 the
        // default itself, and 6 the parser; any other code, including 1, throws
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StringPairMessage3();
            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: PARSER is volatile and rechecked under the class
                    // lock, so at most one parser is ever stored and other threads see it fully
                    // built.
                    synchronized (StringPairMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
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
