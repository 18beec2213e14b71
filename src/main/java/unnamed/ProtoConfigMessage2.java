/*
 * Protobuf-lite style message whose default instance is registered at class load. invokeMethod
 * answers runtime requests by ordinal with an init flag, layout info, new instances, an adapter,
 * the default, or a lazily built shared parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class ProtoConfigMessage2 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoConfigMessage2 defaultInstance = new ProtoConfigMessage2();
    private static volatile MessageParser4 parser;
    private int flags_;
    private String label_;
    private BufferedCursor items_;
    private zziei mode_;
    private ProtoList3 map_;
    private int version_;
    private int kind_;

    static {
        // Registration runs after defaultInstance is built, so the runtime can look up this
        // class's default.
        GeneratedMessageBase.registerDefaultInstance(ProtoConfigMessage2.class, defaultInstance);
    }

    public ProtoConfigMessage2() {
        // Fields start at proto defaults: an empty label, empty lists for items_ and map_, and
        // zziei.zza for mode_.
        this.label_ = "";
        this.items_ = IntListAccess.emptyList();
        this.map_ = ProtoArrayList.emptyList();
        this.mode_ = zziei.zza;
    }

    @Override
    public final Object invokeMethod(zzifl method, GeneratedMessageBase generatedMessageBase) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ConfigEntryMessage.class, ""});
            }
            case 3: {
                return new ProtoConfigMessage2();
            }
            case 4: {
                return new HandlerBackedAdapter(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // Double-checked locking: the volatile field makes a parser published inside the
                // lock visible to other threads, and the second check stops two threads from
                // creating separate parsers.
                MessageParser4 messageParser4 = parser;
                if (messageParser4 == null) {
                    synchronized (ProtoConfigMessage2.class) {
                        messageParser4 = parser;
                        if (messageParser4 == null) {
                            messageParser4 = new ReflectiveParser(defaultInstance);
                            parser = messageParser4;
                        }
                    }
                }
                return messageParser4;
            }
        }
        // Unmatched ordinals such as 1 reach throw null, which raises a NullPointerException.
        throw null;
    }
}
