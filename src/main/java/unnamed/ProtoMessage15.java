/*
 * Lite protobuf message whose dispatch method answers the runtime's requests by operation ordinal.
 * Those requests return an initialization byte, message info, new instances, a builder, the
 * default instance and a parser. The default instance is created and registered once in the static
 * initializer. The parser is built lazily on its first request and then reused.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessage15 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoMessage15 defaultInstance;
    private static volatile MessageParser4 parser;
    private int bitField0;
    private int intField;
    private boolean enabled;
    private int mode;

    static {
        ProtoMessage15 appSettings = new ProtoMessage15();
        defaultInstance = appSettings;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage15.class, appSettings);
    }

    @Override
    public final Object dispatch(zzifl operation, GeneratedMessageBase arg) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessage15();
            case 4:
                return new ProtoDefaultInstance(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the class; the volatile field makes the parser built
                // inside the lock visible to later unsynchronized reads.
                MessageParser4 parser = ProtoMessage15.parser;
                if (parser == null) {
                    synchronized (ProtoMessage15.class) {
                        parser = ProtoMessage15.parser;
                        if (parser == null) {
                            parser = new ReflectiveParser(defaultInstance);
                            ProtoMessage15.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal, including 1, throws NullPointerException through throw null.
                throw null;
        }
    }
}
