/*
 * A protocol-buffer-style message holding unknown fields and four list fields. Its framework
 * operations go through dynamicMethod, which chooses by the ordinal of the requested operation.
 * The static initializer builds one default instance and registers it, and the parser is created
 * from that instance on first request.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessage2 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private BufferedCursor unknownFields;
    private long bitField0;
    private ProtoList3 firstList;
    private ProtoList3 secondList;
    private ProtoList3 thirdList;
    private ProtoList3 fourthList;

    static {
        ProtoMessage2 message = new ProtoMessage2();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, message);
    }

    public ProtoMessage2() {
        // Each list starts as a shared empty list, never null.
        this.unknownFields = IntArrayList.emptyList();
        this.firstList = EmptyProtoList.emptyList();
        this.secondList = EmptyProtoList.emptyList();
        this.thirdList = EmptyProtoList.emptyList();
        this.fourthList = EmptyProtoList.emptyList();
    }

    @Override
    public final Object dynamicMethod(zzifl methodToInvoke, GeneratedMessageBase arg1) {
        // Ordinal 0 returns 1 as a byte, and 2 returns message info built from the default
        // instance. Ordinals 3, 4 and 5 return a new empty message, a builder and the default
        // instance. Ordinal 6 returns the parser, and any other ordinal, 1 included, reaches
        // default and throws NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fieldsInfo = new Object[]{"", "", "", "", "", ""};
                ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldsInfo);
            }
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The read of the volatile PARSER skips the lock once a parser is set. The second
                // check, under the class lock, makes sure only one parser is ever stored.
                MessageParser4 parser4 = PARSER;
                if (parser4 == null) {
                    synchronized (ProtoMessage2.class) {
                        parser4 = PARSER;
                        if (parser4 == null) {
                            parser4 = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = parser4;
                        }
                    }
                }
                return parser4;
            }
            default:
                throw null;
        }
    }
}
