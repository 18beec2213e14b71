/*
 * A protobuf-lite style message that holds two strings, name and detail, both starting empty.
 * dispatch answers requests by kind: 1 returns the byte 1, 3 the message info, 4 a fresh instance,
 * 5 a DefaultInstanceProvider, 6 the shared default instance and 7 a lazily created parser. Every
 * other kind throws NullPointerException. The default instance is built and registered with
 * LiteMessageBase when the class loads.
 */
package unnamed;

public final class StringPairMessage extends LiteMessageBase implements MessageView {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private static volatile ParserHandle PARSER;
    private int bitField0;
    private String name = "";
    private String detail = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        LiteMessageBase.registerDefault(StringPairMessage.class, stringPairMessage);
    }

    @Override // unnamed.LiteMessageBase
    public final Object dispatch(int kind) {
        // Shifts to a zero-based index; kind 2 gives index 1, which has no branch and reaches
        // throw null.
        int index = kind - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                ParserHandle parser = PARSER;
                                // Double-checked locking: the volatile read skips the lock once
                                // the parser is set, and the second read under the class lock
                                // ensures only one parser is created.
                                if (parser == null) {
                                    synchronized (StringPairMessage.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new LazyMessageParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultInstanceProvider(DEFAULT_INSTANCE);
                }
                return new StringPairMessage();
            }
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDetail() {
        return this.detail;
    }
}
