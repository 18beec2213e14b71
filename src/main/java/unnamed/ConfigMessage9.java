/*
 * A protobuf-lite style message with a single settings field, whose presence is tracked by bit 0
 * of bitField. The static initializer creates and registers the default instance. dynamicMethod
 * answers the runtime by method ordinal, returning an initialization flag, message info, a new
 * instance, a builder, the default instance or the shared parser. Other ordinals throw.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ConfigMessage9 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ConfigMessage9 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int bitField;
    private EventRecord settings;

    static {
        ConfigMessage9 logEventExtension = new ConfigMessage9();
        DEFAULT_INSTANCE = logEventExtension;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage9.class, logEventExtension);
    }

    public static ConfigMessage9Builder newBuilder() {
        return (ConfigMessage9Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase other) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 returns 1, the flag for an initialized message.
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ConfigMessage9();
            case 4:
                return new ConfigMessage9Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile and is read again under the class
                // lock, so only one ReflectiveParser is created even when threads race.
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage9.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final void setSettings(EventRecord settings) {
        // getClass() throws NullPointerException for null before any field changes.
        settings.getClass();
        this.settings = settings;
        // Bit 0 records that settings has been set.
        this.bitField |= 1;
    }
}
