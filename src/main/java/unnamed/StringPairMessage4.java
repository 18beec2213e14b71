/*
 * Lite message with a flags field and two string fields that start empty. A default instance is
 * created and registered when the class loads, and dynamicMethod answers the base class's requests
 * for message info, new instances, a provider, the default instance and the parser.
 */
package unnamed;

public final class StringPairMessage4 extends GeneratedMessageLite2 implements MessageOrBuilder {
    private static final StringPairMessage4 DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER;
    private int flags;
    private String label = "";
    private String value = "";

    static {
        DEFAULT_INSTANCE = new StringPairMessage4();
        GeneratedMessageLite2.registerDefaultInstance(StringPairMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // Requests are numbered from 1, so n is shifted down by one; for example n = 7 lands on
        // case 6, the parser.
        switch (n - 1) {
            case 2: {
                final Object[] args = {"", "", ""};
                return new ProtoMessageInfo(StringPairMessage4.DEFAULT_INSTANCE, "", args);
            }
            case 3: {
                return new StringPairMessage4();
            }
            case 4: {
                return new DefaultInstanceProvider(StringPairMessage4.DEFAULT_INSTANCE);
            }
            case 5: {
                return StringPairMessage4.DEFAULT_INSTANCE;
            }
            case 6: {
                final MessageParser3 parser = StringPairMessage4.PARSER;
                // Double-checked locking on the volatile field builds a single parser lazily; the
                // second read inside the lock stops two threads from creating separate parsers.
                if (parser == null) {
                    MessageParser3 parser2;
                    synchronized (StringPairMessage4.class) {
                        parser2 = StringPairMessage4.PARSER;
                        if (parser2 == null) {
                            parser2 = new LazyMessageParser(StringPairMessage4.DEFAULT_INSTANCE);
                            StringPairMessage4.PARSER = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            }
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
