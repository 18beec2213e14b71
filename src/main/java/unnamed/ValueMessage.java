/*
 * Defines a lite message holding a string value and a long timestamp, with bitField recording
 * which was set: bit 1 for value, bit 2 for timestamp. newBuilder returns a ValueMessageBuilder
 * created from the registered default instance, and dynamicMethod supplies the runtime with that
 * default, new instances, builders and a lazily built shared parser.
 */
package unnamed;

public final class ValueMessage extends GeneratedMessageLite2 implements MessageAccessor {
    private static final ValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER;
    private int bitField;
    private long timestamp;
    private String value = "";

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Zero-based selector: loadType 1 returns the byte 1, 3 the message info, 4 a new message,
        // 5 a builder, 6 the default instance and 7 the parser; 2 and any other value throw null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                MessageParser3 parser = PARSER;
                                if (parser == null) {
                                    // The class lock plus a re-read of the volatile PARSER ensures
                                    // only one LazyMessageParser is published.
                                    synchronized (ValueMessage.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new LazyMessageParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                    return parser;
                                }
                                return parser;
                            }
                            throw null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ValueMessageBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ValueMessage();
                }
            } else {
                Object[] objArr = {"", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            return (byte) 1;
        }
    }

    public final void setValue(String str) {
        // Throws NullPointerException for a null string before bitField or value change.
        str.getClass();
        // After setValue then setTimestamp, bitField is 1 | 2 = 3.
        this.bitField |= 1;
        this.value = str;
    }

    public final void setTimestamp(long j) {
        this.bitField |= 2;
        this.timestamp = j;
    }

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        GeneratedMessageLite2.registerDefaultInstance(ValueMessage.class, valueMessage);
    }
}
