/*
 * Lite protobuf message with two private int fields. dynamicMethod switches on the ordinal of the
 * requested operation. It can return a byte flag, an xdr built over the default instance, a new
 * message, a builder, the shared default instance or a parser that is created once on demand.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessageImpl2 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private int zza;
    private int zzb;
    private static final ProtoMessageImpl2 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;

    static {
        DEFAULT_INSTANCE = new ProtoMessageImpl2();
        // Registers the shared default instance with the base class as soon as the class loads.
        GeneratedMessageBase.registerDefaultInstance(ProtoMessageImpl2.class, ProtoMessageImpl2.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase other) {
        switch(method.ordinal()) {
            case 0: {
                // Ordinal 0 answers with the byte value 1.
                return (byte)1;
            }
            case 2: {
                return new xdr(ProtoMessageImpl2.DEFAULT_INSTANCE, "", new Object[]{"", "", IntRangeValidator.INSTANCE});
            }
            case 3: {
                return new ProtoMessageImpl2();
            }
            case 4: {
                return new MessageBuilder3(ProtoMessageImpl2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessageImpl2.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: PARSER is volatile and is checked again inside the lock,
                // so threads that race here still create only one parser.
                if(ProtoMessageImpl2.PARSER == null) {
                    synchronized(ProtoMessageImpl2.class) {
                        if(ProtoMessageImpl2.PARSER == null) {
                            ProtoMessageImpl2.PARSER = new ReflectiveParser(ProtoMessageImpl2.DEFAULT_INSTANCE);
                        }
                    }
                }
                return ProtoMessageImpl2.PARSER;
            }
            default: {
                // Any ordinal not listed, including 1, lands here, and throw null raises a
                // NullPointerException.
                throw null;
            }
        }
    }
}
