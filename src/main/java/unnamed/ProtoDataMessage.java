/*
 * Generated-style message holding a timestamp, a tag, an encryption mode, three nested messages
 * and four lists, two started from IntArrayList.empty() and two from EmptyProtoList.empty().
 * parseFrom decodes bytes through the base class starting from the shared default instance.
 * dynamicMethod answers the base class's requests by the zzifl ordinal with field info, a new
 * instance, a builder, the default instance or a lazily created parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

public final class ProtoDataMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoDataMessage DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int bitField0;
    private long timestamp;
    private BufferedCursor offsets;
    private ProtoList3 keys;
    private ProtoList3 values;
    private BufferedCursor entries;
    private String tag = "";
    private zziei encryptionMode;
    private MessageFooter footer;
    private GeneratedMessageMessage header;
    private MessageTrailer trailer;

    static {
        ProtoDataMessage defaultInstance = new ProtoDataMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoDataMessage.class, defaultInstance);
    }

    public ProtoDataMessage() {
        // The mode and each list start from shared empty or default values rather than null, so a
        // fresh message can be read without null checks on these fields.
        this.encryptionMode = zziei.zza;
        this.offsets = IntArrayList.empty();
        this.entries = IntArrayList.empty();
        this.keys = EmptyProtoList.empty();
        this.values = EmptyProtoList.empty();
    }

    public static ProtoDataMessage parseFrom(byte[] bytes, ExtensionRegistry2 extensionRegistry) throws zzige {
        // Parsing starts from DEFAULT_INSTANCE, which the static block creates and registers when
        // the class loads.
        return (ProtoDataMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(zzifl zzifl, GeneratedMessageBase message) {
        // Ordinal 0 returns 1, 3 a fresh message, 4 a HandlerBackedAdapter over the default
        // instance, 5 the default instance and 6 the parser.
        switch (zzifl.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", GpmBundle.class, "", "", "", "", "", ""};
                ProtoDataMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoDataMessage();
            case 4:
                return new HandlerBackedAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking as in the other generated messages: a lock-free volatile
                // read, then a reread under the class lock, so only one ReflectiveParser is
                // stored.
                MessageParser4 messageParser4 = PARSER;
                if (messageParser4 == null) {
                    synchronized (ProtoDataMessage.class) {
                        messageParser4 = PARSER;
                        if (messageParser4 == null) {
                            messageParser4 = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = messageParser4;
                        }
                    }
                }
                return messageParser4;
            default:
                throw null;
        }
    }
}
