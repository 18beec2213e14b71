/*
 * Lite protobuf message with a single int field. The static block builds one default instance and
 * registers it, and the builder, parser and message info all derive from it. dynamicMethod
 * switches on the requested operation's ordinal: 0 returns the initialized flag, 2 message info, 3
 * a fresh instance, 4 a builder, 5 the default instance, and 6 a parser created once and shared.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ConfigMessage5 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ConfigMessage5 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int value;

    static {
        ConfigMessage5 configMessage5 = new ConfigMessage5();
        DEFAULT_INSTANCE = configMessage5;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage5.class, configMessage5);
    }

    public static ConfigMessage5Builder newBuilder() {
        return (ConfigMessage5Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase message) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            }
            if (ordinal == 3) {
                return new ConfigMessage5();
            }
            if (ordinal == 4) {
                return new ConfigMessage5Builder(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    // Ordinal 1 and any ordinal above 6 end here in throw null, which raises a
                    // NullPointerException.
                    throw null;
                }
                // PARSER is volatile and is read once without the lock and again inside it, so
                // concurrent first calls still create a single parser.
                MessageParser4 messageParser4 = PARSER;
                if (messageParser4 == null) {
                    synchronized (ConfigMessage5.class) {
                        messageParser4 = PARSER;
                        if (messageParser4 == null) {
                            messageParser4 = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = messageParser4;
                        }
                    }
                }
                return messageParser4;
            }
            return DEFAULT_INSTANCE;
        }
        // Ordinal 0 answers the initialization query with byte 1, meaning the message counts as
        // initialized.
        return (byte) 1;
    }

    public final void setValue(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
