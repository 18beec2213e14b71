/*
 * Lite protobuf-style message with timeout, title, url, offset, ratio and scale fields, whose
 * presence is tracked in bitField0. Setters set their bit, clear methods reset both the bit and
 * the value, and has methods test the bit. The static initializer creates and registers the
 * default instance. dispatchMethod hands out that instance, new instances, builders and a parser
 * built once on first request.
 */
package unnamed;

public final class SettingsMessage4 extends GeneratedMessageLite2<SettingsMessage4, SettingsMessage4Builder> implements hnk {
    private static final SettingsMessage4 DEFAULT_INSTANCE;
    private static volatile MessageParser3<SettingsMessage4> PARSER = null;
    /**
     * Presence bits: 1 timeout, 2 title, 4 url, 8 offset, 16 ratio, 32 scale.
     */
    private int bitField0;
    private long timeout;
    private String title_ = "";
    private String url_ = "";
    private long offset;
    private float ratio;
    private double scale;

    public void setTimeout(long value) {
        this.bitField0 |= 1;
        this.timeout = value;
    }

    public void setTitle(String value) {
        // getClass() rejects null before the presence bit is set, so a failed call leaves the
        // message unchanged.
        value.getClass();
        this.bitField0 |= 2;
        this.title_ = value;
    }

    public void setUrl(String value) {
        value.getClass();
        this.bitField0 |= 4;
        this.url_ = value;
    }

    public void clearUrl() {
        // -5 has every bit set except 4, so only the url bit is cleared. url_ then takes the
        // default instance's value.
        this.bitField0 &= -5;
        this.url_ = DEFAULT_INSTANCE.url_;
    }

    public void setOffset(long value) {
        this.bitField0 |= 8;
        this.offset = value;
    }

    public void clearOffset() {
        // -9 clears bit 8 alone, leaving the other fields' presence intact.
        this.bitField0 &= -9;
        this.offset = 0L;
    }

    public void setScale(double value) {
        this.bitField0 |= 32;
        this.scale = value;
    }

    public void clearScale() {
        // -33 clears bit 32 alone.
        this.bitField0 &= -33;
        this.scale = 0.0d;
    }

    public boolean hasTimeout() {
        return (this.bitField0 & 1) != 0;
    }

    public long getTimeout() {
        return this.timeout;
    }


    public String getTitle() {
        return this.title_;
    }

    public boolean hasUrl() {
        return (this.bitField0 & 4) != 0;
    }

    public String getUrl() {
        return this.url_;
    }

    public boolean hasOffset() {
        return (this.bitField0 & 8) != 0;
    }

    public long getOffset() {
        return this.offset;
    }

    public boolean hasRatio() {
        return (this.bitField0 & 16) != 0;
    }

    public float getRatio() {
        return this.ratio;
    }

    public boolean hasScale() {
        return (this.bitField0 & 32) != 0;
    }

    public double getScale() {
        return this.scale;
    }

    public static SettingsMessage4Builder newBuilder() {
        return ((SettingsMessage4Builder) DEFAULT_INSTANCE.createBuilder());
    }

    // Answers the generated-message operations selected by the method code.
    @Override
    public final Object dispatchMethod(int method) {


        // Codes are shifted down by one before the switch. For example, code 1 answers the byte 1,
        // code 4 a fresh empty message, code 6 the default instance and code 7 the parser.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:

                break;
            case 2:

                Object[] objects = {"", "", "", "", "", "", ""};
                SettingsMessage4 defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objects);
            case 3:

                return new SettingsMessage4();
            case 4:

                return new SettingsMessage4Builder(DEFAULT_INSTANCE);
            case 5:

                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked on the volatile PARSER, so only one parser is created even under
                // concurrent calls.
                MessageParser3<SettingsMessage4> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage4.class) {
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

    static {

        // The default instance must exist before it is registered and before newBuilder or
        // clearUrl read it.
        DEFAULT_INSTANCE = new SettingsMessage4();
        GeneratedMessageLite2.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);

    }
}
