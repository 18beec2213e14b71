/*
 * Protocol-buffer style message whose default instance is created and registered when the class
 * loads. dynamicMethod answers each request by the ordinal of the zzifl value. Depending on the
 * ordinal, it returns an initialization byte, message layout info, a new instance, an adapter over
 * the default instance, the default instance itself, or a shared parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class SettingsMessage2 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int bitField;
    private MessagePayload payload;

    static {
        SettingsMessage2 instance = new SettingsMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage2.class, instance);
    }

    @Override
    public final Object dynamicMethod(zzifl zzifl, GeneratedMessageBase arg) {
        // Ordinals with no case, 1 among them, reach throw null and end in a NullPointerException.
        switch (zzifl.ordinal()) {
            case 0 -> {
                return Byte.valueOf((byte)1);
            }
            case 2 -> {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3 -> {
                return new SettingsMessage2();
            }
            case 4 -> {
                return new HandlerBackedAdapter(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                // This is double-checked locking. PARSER is volatile, so the read outside the lock
                // sees a fully built parser. The second read inside the lock stops two threads
                // from each creating one.
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized(SettingsMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default -> {
                throw null;
            }
        }
    }
}
