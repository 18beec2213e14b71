/*
 * A lite protobuf message with a type, a boolean flag, a text string and a list of items. Presence
 * of the first three is tracked by bits in bitField0_. The runtime calls dynamicMethod to get the
 * schema, new instances, builders, the default instance and a lazily created shared parser. The
 * static block registers the default instance when the class loads, so the runtime can find it by
 * class.
 */
package unnamed;

import java.util.List;

public final class ProtobufMessage extends GeneratedMessageLite2 implements MessageOrBuilder {
    /**
     * Created on first request in dynamicMethod and then shared; volatile so other threads see the
     * finished parser.
     */
    private static volatile MessageParser3 PARSER;
    private static final ProtobufMessage DEFAULT_INSTANCE = new ProtobufMessage();
    /**
     * Presence bits: 1 marks type, 2 marks text, 4 marks flag. The item list has no bit.
     */
    private int bitField0_;
    private int type_;
    private boolean flag_;
    private String text_ = "";
    private ProtoList items_ = ProtoLists.emptyList();

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtobufMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtobufMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the runtime's method index (1-based).
    @Override
    public final Object dynamicMethod(int method) {
        // Mapping after the shift: 0 gives byte 1, 2 gives the schema, 3 a new message, 4 a
        // builder, 5 the default instance, 6 the parser. Every other index, including 1, throws.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                // throw null raises a NullPointerException.
                                throw null;
                            }
                            MessageParser3 parser = PARSER;
                            if (parser == null) {
                                MessageParser3 created;
                                // Rechecked under the class lock, so only one LazyMessageParser is
                                // ever stored even when threads race.
                                synchronized (ProtobufMessage.class) {
                                    created = PARSER;
                                    if (created == null) {
                                        created = new LazyMessageParser(DEFAULT_INSTANCE);
                                        PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtobufMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtobufMessage();
            }
            Object[] objects = {"", "", MessageTypeVerifier.INSTANCE, "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        // Index 0 always answers 1.
        return (byte) 1;
    }

    public final boolean hasType() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasText() {
        return (bitField0_ & 2) != 0;
    }

    /**
     * Returns the stored value whether or not hasText is set.
     */
    public final String getText() {
        return text_;
    }

    public final boolean hasFlag() {
        return (bitField0_ & 4) != 0;
    }

    public final boolean getFlag() {
        return flag_;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getItems() {
        return items_;
    }

    public final int getItemCount() {
        return items_.size();
    }

    // Unrecognized values fall back to 1.
    public final int getType() {
        int type = MessageTypes.forNumber(type_);
        return type == 0 ? 1 : type;
    }
}
