/*
 * Generated message type whose behavior is chosen by the ordinal passed to dynamicMethod: it
 * returns a byte flag, the schema info used to map fields, a new mutable instance, a builder
 * wrapper around the default instance, the shared default instance, or a lazily created parser.
 * The static initializer creates the default instance and registers it with the base class before
 * any of those paths can return it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class SessionMetricsMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final SessionMetricsMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread is seen fully built by others on the
     * unlocked fast path.
     */
    private static volatile MessageParser4 parser;
    // Message fields are resolved reflectively by name from the message info.
    private int zza;
    private int zzb;
    private int zzc;
    private long zzd;
    private long zze;

    @Override
    public final Object dynamicMethod(zzifl methodToInvoke, GeneratedMessageBase arg) {
        // Ordinal 3 gives a fresh empty message, while ordinal 5 always returns the single shared
        // default.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValueVerifier.INSTANCE, "", "", ""});
            case 3:
                return new SessionMetricsMessage();
            case 4:
                return new ProtoDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser4 parser = SessionMetricsMessage.parser;
                // Double-checked locking: the re-read inside the lock makes sure only one parser
                // is created even if several threads miss the first check.
                if (parser == null) {
                    synchronized (SessionMetricsMessage.class) {
                        parser = SessionMetricsMessage.parser;
                        if (parser == null) {
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
                            SessionMetricsMessage.parser = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        SessionMetricsMessage sessionMetricsMessage = new SessionMetricsMessage();
        DEFAULT_INSTANCE = sessionMetricsMessage;
        GeneratedMessageBase.registerDefaultInstance(SessionMetricsMessage.class, sessionMetricsMessage);
    }
}
