/*
 * Generated protobuf-lite message with a count, a label string, a mode and a presence bit field.
 * One default instance is created when the class loads and registered with the base class.
 * dynamicMethod then hands out that instance, a new empty instance, a builder-style adapter,
 * schema info or a shared parser, depending on the method kind requested.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessage4 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int bitField0;
    private int count;
    private String label = "";
    private int mode;

    static {
        // Registering at class load lets the runtime look up the default instance by class before
        // any message is built.
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage4.class, defaultInstance);
    }

    // Dispatches on the ordinal of the requested method kind.
    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase message) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            // Returns 1 as a byte whenever this kind is asked for.
            return (byte) 1;
        }
        if (ordinal == 2) {
            // The object array describes the field layout to the runtime, and its order must match
            // the declared fields.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldVerifier.INSTANCE, ""});
        } else if (ordinal == 3) {
            // Returns a fresh mutable message with every field at its default, separate from
            // DEFAULT_INSTANCE.
            return new ProtoMessage4();
        } else {
            if (ordinal == 4) {
                return new HandlerBackedAdapter(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                // Double-checked locking on the class creates one parser at most. The volatile
                // field lets other threads see it fully built.
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw null;
        }
    }
}
