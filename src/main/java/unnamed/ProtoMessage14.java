/*
 * Protobuf-lite message holding a name, a RequestOptions5 settings message and a tag. A single
 * default instance is built and registered in the static block, and dispatch uses it to serve its
 * message info, new instances, builders and a lazily built parser. The setters record which fields
 * were set as bits in bitField0.
 */
package unnamed;

public final class ProtoMessage14 extends GeneratedMessageLite2 implements MessageOrBuilder {
    private static final ProtoMessage14 DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for name, 2 for settings, 4 for tag.
     */
    private int bitField0;
    private String name_ = "";
    private RequestOptions5 settings_;
    private String tag_ = "";
    /**
     * volatile so the double-checked creation in dispatch publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser3 PARSER;

    static {
        ProtoMessage14 defaultInstance = new ProtoMessage14();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration has to happen in the static initializer so the runtime can find the default
        // instance before any parse or builder call.
        registerDefaultInstance(ProtoMessage14.class, defaultInstance);
    }

    public ProtoMessage14() {
    }

    public static RequestBuilder13 newBuilder() {
        return (RequestBuilder13) (DEFAULT_INSTANCE.createBuilder());
    }

    @Override
    public final Object dispatch(int operation) {
        // Operation codes start at 1, so subtracting one makes case 0 operation 1; other operation
        // codes, 2 included, throw a NullPointerException.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessage14();
            case 4:
                return new RequestBuilder13(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser3 parser;
                parser = PARSER;
                if (parser == null) {
                    // Checks PARSER again under the class lock so concurrent first calls build
                    // only one parser.
                    synchronized (ProtoMessage14.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void setName(String value) {
        // getClass rejects null with a NullPointerException before any bit or field is changed;
        // the two setters below do the same.
        value.getClass();
        this.bitField0 |= 1;
        this.name_ = value;
    }

    public final void setSettings(RequestOptions5 value) {
        value.getClass();
        this.settings_ = value;
        this.bitField0 |= 2;
    }

    public final void setTag(String value) {
        value.getClass();
        this.bitField0 |= 4;
        this.tag_ = value;
    }

    public final String getName() {
        return this.name_;
    }
}
