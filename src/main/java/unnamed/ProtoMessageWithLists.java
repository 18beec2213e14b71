package unnamed;

import com.google.android.gms.internal.ads.zzifl;

/**
 * Generated-style message with two repeated fields, each starting as an empty RepeatedFields list;
 * dynamicMethod answers the message operations by the ordinal of the zzifl value over a default
 * instance built at class load.
 */
public final class ProtoMessageWithLists extends GeneratedMessageBase implements MessageOrBuilder2 {
    /**
     * Volatile so the double-checked creation below is seen fully built by every thread.
     */
    private static volatile MessageParser4 PARSER;
    private static final ProtoMessageWithLists DEFAULT_INSTANCE;
    private RepeatedField firstList;
    private RepeatedField secondList;

    static {
        // Built and registered under this class when the class initializes, so the default exists
        // before any dispatch asks for it.
        ProtoMessageWithLists defaultInstance = new ProtoMessageWithLists();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtoMessageWithLists.class, defaultInstance);
    }

    public ProtoMessageWithLists() {
        firstList = RepeatedFields.emptyList();
        secondList = RepeatedFields.emptyList();
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase other) {
        // Uses the ordinal directly, 0-based: 0 gives byte 1, 2 message info, 3 a new empty
        // message, 4 a MessageBuilder3, 5 the default instance and 6 the parser. Ordinal 1 and any
        // other value reach throw null, which throws NullPointerException.
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            } else {
                                // The volatile read is repeated under the class lock, so two
                                // threads arriving together still build only one ReflectiveParser.
                                MessageParser4 parser = PARSER;
                                if (parser == null) {
                                    synchronized (ProtoMessageWithLists.class) {
                                        parser = ProtoMessageWithLists.PARSER;
                                        if (parser == null) {
                                            parser = new ReflectiveParser(ProtoMessageWithLists.DEFAULT_INSTANCE);
                                            ProtoMessageWithLists.PARSER = parser;
                                        }
                                    }
                                }

                                return parser;
                            }
                        } else {
                            return ProtoMessageWithLists.DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder3(ProtoMessageWithLists.DEFAULT_INSTANCE);
                    }
                } else {
                    return new ProtoMessageWithLists();
                }
            } else {
                // Message info made of the default instance, a string and a two-element object
                // array.
                Object[] objects = new Object[]{"", ""};
                return new RawMessageInfo(ProtoMessageWithLists.DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }
}
