/*
 * Message type whose dynamicMethod answers framework queries by the ordinal of the given enum.
 * Depending on the ordinal it returns the byte 1, a new empty instance, message info built over
 * the shared default instance, a ProtoDefaultInstance wrapper, the default instance itself, or a
 * lazily created parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessage12 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoMessage12 DEFAULT_INSTANCE;
    private int count_;
    private long t_;
    private static volatile MessageParser4 PARSER;

    static {
        // The default instance is created and registered once, when the class loads, before any
        // dynamicMethod call can use it.
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage12.class, DEFAULT_INSTANCE = new ProtoMessage12());
    }

    @Override
    public final Object dynamicMethod(final zzifl zzifl, final GeneratedMessageBase generatedMessageBase) {
        switch (zzifl.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3:  {
                return new ProtoMessage12();
            }
            case 2: {
                final Object[] objects = { "", "" };
                return new RawMessageInfo(ProtoMessage12.DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return new ProtoDefaultInstance(ProtoMessage12.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage12.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser4 parser;
                // The parser is built at most once. The volatile read skips the lock after it is
                // set, and the second check under the class lock stops two threads from each
                // creating one.
                if ((parser = ProtoMessage12.PARSER) == null) {
                    synchronized (ProtoMessage12.class) {
                        if ((parser = ProtoMessage12.PARSER) == null) {
                            parser = new ReflectiveParser(ProtoMessage12.DEFAULT_INSTANCE);
                            ProtoMessage12.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any other ordinal, including 1, throws a NullPointerException.
                throw null;
            }
        }
    }
}
