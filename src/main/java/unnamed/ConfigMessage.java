/*
 * Lite-style generated message holding a name string and a payload. The constructor of the single
 * static default instance registers it with GeneratedMessageBase. dynamicMethod answers framework
 * requests by the ordinal of the zzifl argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class ConfigMessage extends GeneratedMessageBase implements MessageOrBuilder2 {

    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    /**
     * Volatile so that the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser4 PARSER;

    private int bitField;
    private String name = "";
    private zziei payload = zziei.zza;

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase registry) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new ConfigMessage();
                }
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (ordinal != 6) {
                        // Ordinal 1, and any ordinal above 6, ends up here and throws a
                        // NullPointerException.
                        throw null;
                    }

                    // Double-checked locking: the class lock is taken only while no parser has
                    // been stored yet, and the field is checked again inside it.
                    MessageParser4 parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ReflectiveParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                return new ProtoDefaultInstance(DEFAULT_INSTANCE);
            }

            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        // Ordinal 0 returns the byte 1 without looking at any field.
        return (byte) 1;
    }
}
