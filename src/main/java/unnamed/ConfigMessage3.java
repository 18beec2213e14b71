/*
 * Lite-protocol-buffer-style message holding a name, label, start and end times, enabled flag,
 * interval, duration and an int type value. A static block builds the single default instance and
 * registers it with GeneratedMessageBase before any other use. The runtime calls dynamicMethod
 * with an operation constant, and the ordinal of that constant selects what is returned. The
 * setters assign fields directly.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ConfigMessage3 extends GeneratedMessageBase implements MessageOrBuilder2 {
    /**
     * Shared empty message that backs builders, the parser and the default-instance request.
     */
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private String name = "";
    private long startMillis;
    private long endMillis;
    private boolean enabled;
    private long intervalMillis;
    private long durationMillis;
    private String label = "";
    private int typeValue;
    /**
     * Created lazily in dynamicMethod; volatile so the double-checked lock below publishes a fully
     * built parser.
     */
    private static volatile MessageParser4 parser;

    public ConfigMessage3() {
    }

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage3;
        // Registration must happen in the static initializer so lookups by class find the default
        // before any message is parsed.
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage3.class, configMessage3);
    }

    public static ConfigMessage3Builder newBuilder() {
        // Builders start from the default instance, so unset fields begin as empty strings, zero
        // or false.
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override  // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(zzifl zzifl, GeneratedMessageBase generatedMessageBase) {
        // Ordinal 0 yields the byte 1, 2 the raw message info, 3 a new empty message, 4 a builder,
        // 5 the default instance and 6 the parser.
        int ordinal = zzifl.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                // Any other ordinal, 1 included, reaches throw null, which raises
                                // a NullPointerException.
                                throw null;
                            }
                            MessageParser4 messageParser4 = parser;
                            // Double-checked locking on the class object ensures that at most one
                            // ReflectiveParser is created, even under concurrent calls.
                            if (messageParser4 == null) {
                                synchronized (ConfigMessage3.class) {
                                    messageParser4 = parser;
                                    if (messageParser4 == null) {
                                        messageParser4 = new ReflectiveParser(DEFAULT_INSTANCE);
                                        parser = messageParser4;
                                    }
                                }
                            }
                            return messageParser4;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigMessage3Builder(DEFAULT_INSTANCE);
                }
                return new ConfigMessage3();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }

    public final void setName(String value) {
        // The getClass call makes a null argument fail with NullPointerException instead of being
        // stored.
        value.getClass();
        this.name = value;
    }

    public final void setStartMillis(long value) {
        this.startMillis = value;
    }

    public final void setEndMillis(long value) {
        this.endMillis = value;
    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    public final void setIntervalMillis(long value) {
        this.intervalMillis = value;
    }

    public final void setDurationMillis(long value) {
        this.durationMillis = value;
    }

    public final void setLabel(String value) {
        value.getClass();
        this.label = value;
    }

    public final void setTypeValue(int value) {
        // Stores two less than the argument; for example, passing 5 leaves typeValue at 3.
        this.typeValue = value - 2;
    }
}
