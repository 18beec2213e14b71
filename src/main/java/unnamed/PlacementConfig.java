/*
 * Protocol-buffer-lite style message with an int field and four string fields, registered as its
 * class's default instance when the class loads. dynamicMethod answers the runtime's requests by
 * integer code, returning an initialization flag, message info, a new instance, a provider around
 * the default instance, the default instance itself or a shared parser. Fields are read through
 * plain getters.
 */
package unnamed;

public final class PlacementConfig extends GeneratedMessageLite2 implements MessageOrBuilder {
    private static final PlacementConfig DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField0;
    private int size;
    /**
     * String fields start as empty strings, not null.
     */
    private String title = "";
    private String description = "";
    private String url = "";
    private String label = "";

    static {
        PlacementConfig defaultInstance = new PlacementConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(PlacementConfig.class, defaultInstance);
    }

    public static PlacementConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int i) {
        // Codes are 1-based; after subtracting one, 0 returns byte 1, 2 message info, 3 a new
        // instance, 4 a provider around the default, 5 the default and 6 the parser. For example,
        // code 4 becomes 3 and yields a new PlacementConfig. Codes that map to 1 or to a value
        // outside 0 to 6 reach throw null, which throws NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new PlacementConfig();
            }
            if (i2 == 4) {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                throw null;
            }
            // Double-checked locking on the volatile PARSER means at most one LazyMessageParser is
            // created, even with concurrent first calls.
            ProtoParser parser = PARSER;
            if (parser == null) {
                synchronized (PlacementConfig.class) {
                    parser = PARSER;
                    if (parser == null) {
                        ProtoParser lazyMessageParser = new LazyMessageParser(DEFAULT_INSTANCE);
                        PARSER = lazyMessageParser;
                        parser = lazyMessageParser;
                    }
                }
            }
            return parser;
        }
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getSize() {
        return this.size;
    }

    public final String getTitle() {
        return this.title;
    }
}
