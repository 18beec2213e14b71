/*
 * Protobuf message holding a repeated list of ProtoListItem plus an int field that starts at 1.
 * dynamicMethod maps a one-based method id to the initialization marker, schema info, a new
 * instance, a builder, the default instance or a lazily built parser. addItem appends to the list,
 * swapping in a modifiable list first when needed.
 */
package unnamed;

public final class ProtoMessageList extends GeneratedMessageLite2 implements MessageOrBuilder {

    private int bitField0;
    private static final ProtoMessageList DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER;
    private int syntax = 1;
    /**
     * Starts as the list from ProtobufLists.emptyList(), and addItem replaces it before the first
     * add if that list is not modifiable.
     */
    private ProtobufList items = ProtobufLists.emptyList();

    static {
        ProtoMessageList protoMessageList = new ProtoMessageList();
        DEFAULT_INSTANCE = protoMessageList;
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessageList.class, protoMessageList);
    }

    public static ProtoMessageListBuilder newBuilder() {
        return (ProtoMessageListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        // The id is shifted to zero-based, so id 7 reaches case 6 and returns the parser. Ids 2, 3
        // and 4 lead to the schema info, a new instance and a builder.
        switch (methodId - 1) {
            case 0:
                // Returning 1 reports the message as always initialized.
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                SyntaxVerifier.INSTANCE,
                                "",
                                ProtoListItem.class
                        }
                );
            case 3:
                return new ProtoMessageList();
            case 4:
                return new ProtoMessageListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser field is volatile, and the check is repeated under the class lock, so
                // only one parser is created.
                MessageParser3 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessageList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Id 2 and any id not listed throw NullPointerException.
                throw null;
        }
    }

    public final void addItem(ProtoListItem value) {
        // A null value fails here before the list is touched.
        value.getClass();
        // The cast requires the stored list to implement Mutability, or it throws
        // ClassCastException.
        Mutability mutability = (Mutability) this.items;
        if (!mutability.isModifiable()) {
            this.items = ParcelAndStringHelpers.growCapacity(mutability);
        }
        this.items.add(value);
    }
}
