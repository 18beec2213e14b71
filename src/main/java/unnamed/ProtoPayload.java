/*
 * Protobuf-lite message with an optional nested payload and two byte-string fields; parsing is
 * delegated to the generated-message base. One default instance is created and registered in the
 * static initializer. Parsing, building and parser creation all start from that instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

public final class ProtoPayload extends GeneratedMessageBase implements MessageOrBuilder2 {
    /**
     * Registered with the base when the class loads, and used as the prototype for builders,
     * schema info and parsing.
     */
    private static final ProtoPayload defaultInstance;
    /**
     * Volatile so the double-checked lazy creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser4 parser;
    private int bitField0;
    private NestedPayload nestedMessage;
    private zziei firstBytes = zziei.zza;
    private zziei secondBytes = firstBytes;

    static {
        defaultInstance = new ProtoPayload();
        GeneratedMessageBase.registerDefaultInstance(ProtoPayload.class, defaultInstance);
    }

    public static ProtoPayload parseFrom(zziei data, ExtensionRegistry2 extensionRegistry) {
        return (ProtoPayload) GeneratedMessageBase.parseFromByteString(defaultInstance, data, extensionRegistry);
    }

    public static ProtoPayload parseFrom(byte[] data, ExtensionRegistry2 extensionRegistry) throws zzige {
        return (ProtoPayload) GeneratedMessageBase.parseFromByteArray(defaultInstance, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase arg) {
        // The base requests behaviours by ordinal. Case 0 answers byte 1, case 2 builds the schema
        // info from the default instance, and case 3 returns a fresh message. Case 4 returns a
        // builder, case 5 the default instance, and case 6 the shared parser.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(defaultInstance,
                        "", objects);
            case 3:
                return new ProtoPayload();
            case 4:
                return new MessageBuilder3(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser4 currentParser = parser;
                // Double-checked locking: the volatile field is read without a lock. Only a caller
                // that finds it null takes the class lock, re-reads it and creates the parser, so
                // at most one parser is ever stored.
                if (currentParser == null) {
                    synchronized (ProtoPayload.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new ReflectiveParser(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw null;
        }
    }

    public final NestedPayload getNestedMessage() {
        NestedPayload nested = this.nestedMessage;
        // An unset nested message reads as the nested type's default instance, so this getter
        // never returns null.
        return nested == null ? NestedPayload.getDefaultInstance() : nested;
    }

    public final zziei getFirstBytes() {
        return this.firstBytes;
    }

    public final zziei getSecondBytes() {
        return this.secondBytes;
    }
}
