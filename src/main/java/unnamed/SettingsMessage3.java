/*
 * Generated-message class with six scalar fields, a string label and a presence bit field,
 * handling its operations through dynamicMethod by ordinal. The static initializer builds and
 * registers the one default instance from which the builder, the message info and the parser all
 * start.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class SettingsMessage3 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final SettingsMessage3 defaultInstance;
    private static volatile MessageParser4 parser;
    private int bitField;
    private int version_;
    private int status_;
    private int mode_;
    private int limit_;
    private int offset_;
    private boolean enabled_;

    private String label_ = "";

    static {
        SettingsMessage3 instance = new SettingsMessage3();
        defaultInstance = instance;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage3.class, instance);
    }

    @Override
    public final Object dynamicMethod(zzifl methodToInvoke, GeneratedMessageBase generatedMessageBase) {
        // Ordinal 0 returns the byte 1, 2 message info over an eight-entry field array, 3 a fresh
        // message, 4 a MessageBuilder3 and 5 the default; ordinal 1 and anything unlisted throw
        // NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] fields = {"", "", "", "", "", "", "", ""};
                SettingsMessage3 instance = defaultInstance;
                return new RawMessageInfo(instance, "", fields);
            case 3:
                return new SettingsMessage3();
            case 4:
                return new MessageBuilder3(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser4 localParser = parser;
                // Re-reading parser inside the class lock keeps a racing second caller from
                // building another ReflectiveParser.
                if (localParser == null) {
                    synchronized (SettingsMessage3.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new ReflectiveParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
        }
    }
}
