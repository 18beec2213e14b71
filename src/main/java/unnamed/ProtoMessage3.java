/*
 * Generated-style message type that keeps one shared default instance, registered with
 * GeneratedMessageBase when the class loads. It also holds a parser that is created on first
 * request. dynamicMethod chooses its answer from the ordinal of its zzifl argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessage3 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser4 parser;
    private int flags_;
    private int count_;
    private String name_ = "";

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase other) {
        Object created;
        // Ordinal 0 gives (byte) 1, 2 the RawMessageInfo, 3 a new message, 4 a
        // ProtoDefaultInstance wrapping the default, 5 the default itself, and 6 the parser.
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                // Double-checked locking: parser is volatile and is checked again
                                // inside the class lock. Concurrent first calls therefore create
                                // just one ReflectiveParser, and later calls skip the lock.
                                MessageParser4 localParser = parser;
                                if (localParser == null) {
                                    synchronized (ProtoMessage3.class) {
                                        localParser = parser;
                                        if (localParser == null) {
                                            localParser = new ReflectiveParser(DEFAULT_INSTANCE);
                                            parser = localParser;
                                        }
                                    }
                                }
                                return localParser;
                            }
                            // Ordinal 1 and any other value reach throw null, which throws
                            // NullPointerException.
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    created = new ProtoDefaultInstance(DEFAULT_INSTANCE);
                    return created;
                }
                return new ProtoMessage3();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoEnumVerifier.verifier, ""});
        }
        return (byte) 1;
    }

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE exists before dynamicMethod can hand
        // it out.
        ProtoMessage3 instance = new ProtoMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage3.class, instance);
    }
}
