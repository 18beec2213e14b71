/*
 * Protobuf-lite style message with a single int field. A static default instance is registered
 * when the class loads. dynamicMethod answers the runtime's requests by method ordinal, handing
 * out a new instance, a builder, the default instance or a parser built on first use.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ConfigMessage8 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static volatile MessageParser4 parser;
    private static final ConfigMessage8 defaultInstance = new ConfigMessage8();
    private int value_;

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage8.class, defaultInstance);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) defaultInstance.createBuilder();
    }

    public static ConfigMessage8 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase generatedMessageBase) {
        int ordinal = method.ordinal();
        // Ordinal 0 yields the byte 1; ordinal 1 and any ordinal above 6 reach throw null, which
        // raises a NullPointerException.
        if (ordinal == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (ordinal == 2) {
            return new RawMessageInfo(defaultInstance, "", new Object[]{""});
        }
        if (ordinal == 3) {
            return new ConfigMessage8();
        }
        if (ordinal == 4) {
            return new ConfigMessageBuilder(defaultInstance);
        }
        if (ordinal == 5) {
            return defaultInstance;
        }
        if (ordinal != 6) {
            throw null;
        }
        // Double-checked locking: the volatile read skips the lock once the parser exists, and the
        // second read inside the lock keeps two threads from each building one.
        MessageParser4 messageParser4 = parser;
        if (messageParser4 == null) {
            synchronized (ConfigMessage8.class) {
                messageParser4 = parser;
                if (messageParser4 == null) {
                    messageParser4 = new ReflectiveParser(defaultInstance);
                    parser = messageParser4;
                }
            }
        }
        return messageParser4;
    }

    public final void setValue(int value) {
        this.value_ = value;
    }

    public final int getValue() {
        return this.value_;
    }
}
