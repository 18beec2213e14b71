/*
 * Generated-message class with an optional config sub-message and a payload. Presence flags sit in
 * one bit field, and dynamicMethod hands the message framework its defaults, builders and parser
 * by operation ordinal.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class ConfigPayloadMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    /**
     * Volatile, so that the parser built under the lock in dynamicMethod is fully visible to
     * threads that read it without locking.
     */
    private static volatile MessageParser PARSER;
    private static final ConfigPayloadMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 marks the config as set and 2 marks the payload as set.
     */
    private int zza;
    private ConfigMessage zzb;
    /**
     * Starts as zziei.zza, so getPayload never returns null on a fresh instance.
     */
    private zziei zzc = zziei.zza;

    static {
        ConfigPayloadMessage prototypeMessage = new ConfigPayloadMessage();
        DEFAULT_INSTANCE = prototypeMessage;
        GeneratedMessageBase.registerDefaultInstance(ConfigPayloadMessage.class, prototypeMessage);
    }

    public static ConfigPayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(zzifl operation, GeneratedMessageBase instance) {
        MessageParser parser;
        // Ordinal 1 has no case and falls to default, like any other unlisted ordinal.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigPayloadMessage();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: a fast unsynchronized read, then a second read under the
                // class lock, so only one ReflectiveParser is ever published.
                parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigPayloadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null raises a NullPointerException.
                throw null;
        }
    }

    public final boolean hasConfig() {
        return (this.zza & 1) != 0;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage configMessage = this.zzb;
        // An unset config yields the shared default instance instead of null, so check hasConfig
        // to tell the two apart.
        return configMessage == null ? ConfigMessage.getDefaultInstance() : configMessage;
    }

    public final boolean hasPayload() {
        return (this.zza & 2) != 0;
    }

    public final zziei getPayload() {
        return this.zzc;
    }
}
