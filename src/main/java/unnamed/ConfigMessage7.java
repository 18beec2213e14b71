/*
 * A protobuf-lite message holding five int settings with non-zero defaults and a presence
 * bitfield. The static block registers a shared default instance. The runtime then calls dispatch
 * to get that instance, fresh instances, builders, message info and a lazily created parser.
 */
package unnamed;

public final class ConfigMessage7 extends GeneratedMessageLite2 implements MessageOrBuilder {
    /**
     * Volatile so that the double-checked locking in dispatch publishes the parser safely to other
     * threads once it is created.
     */
    private static volatile MessageParser3 PARSER;
    private static final ConfigMessage7 DEFAULT_INSTANCE = new ConfigMessage7();
    private int bitField0_;
    /**
     * Initial values held by every new instance, DEFAULT_INSTANCE included.
     */
    private int batchSize_ = 14;
    private int timeoutSeconds_ = 11;
    private int pollIntervalSeconds_ = 60;
    private int maxRetries_ = 13;
    private int retryLimit_ = 11;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ConfigMessage7.class, DEFAULT_INSTANCE);
    }

    // Answers the protobuf-lite runtime's requests, selected by the one-based method ordinal.
    @Override
    public final Object dispatch(int i) {
        // Subtracting one maps the argument to a zero-based case; for example, 7 reaches case 6
        // and returns the parser.
        switch (i - 1) {
            case 0:
                // Returns the byte 1 to report the message as initialized.
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ConfigMessage7();
            case 4:
                return new ConfigMessage7Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser3 messageParser3 = PARSER;
                if (messageParser3 == null) {
                    synchronized (ConfigMessage7.class) {
                        // Re-reading under the class lock means only one parser is created even if
                        // several threads pass the first null check together.
                        messageParser3 = PARSER;
                        if (messageParser3 == null) {
                            messageParser3 = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = messageParser3;
                        }
                    }
                }
                return messageParser3;
            default:
                throw null;
        }
    }
}
