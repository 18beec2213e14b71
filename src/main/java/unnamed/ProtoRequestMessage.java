/*
 * Lite protobuf message with optional name and tag strings and a repeated ItemMessage list.
 * Setters change fields directly and record presence in a bit mask, and the list is made writable
 * on demand before each change. dynamicMethod answers the runtime's requests for schema, new
 * instances, builders, the default instance and a lazily created parser.
 */
package unnamed;

import java.util.List;

public final class ProtoRequestMessage extends GeneratedMessageLite2 implements ProtoMessageContract {
    private static final ProtoRequestMessage DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER = null;
    /**
     * Presence bits: bit 1 for name, bit 2 for tag; e.g. setting both gives 3.
     */
    private int bitField0;
    private int reservedInt;
    /**
     * Starts as the shared empty list; every mutator except clearItems calls ensureItemsMutable
     * before writing.
     */
    private ProtoList items = ProtoArrayList.emptyList();
    private String name_ = "";
    private String tag_ = "";

    static {
        // The default instance is created and registered once at class load, before any builder or
        // parser uses it.
        ProtoRequestMessage protoRequestMessage = new ProtoRequestMessage();
        DEFAULT_INSTANCE = protoRequestMessage;
        GeneratedMessageLite2.registerDefaultInstance(ProtoRequestMessage.class, protoRequestMessage);
    }

    public static MessageBuilder3 newBuilder() {
        return (MessageBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilder3 newBuilder(ProtoRequestMessage prototype) {
        LiteBuilder builder = DEFAULT_INSTANCE.createBuilder();
        builder.mergeFrom(prototype);
        return (MessageBuilder3) builder;
    }

    public final void setName(String str) {
        // getClass() is a null check: a null name throws before the presence bit is set.
        str.getClass();
        this.bitField0 |= 1;
        this.name_ = str;
    }

    public final void setTag(String str) {
        str.getClass();
        this.bitField0 |= 2;
        this.tag_ = str;
    }

    public final void setItem(int i, ItemMessage itemMessage) {
        itemMessage.getClass();
        ensureItemsMutable();
        this.items.set(i, itemMessage);
    }

    public final void addItem(ItemMessage itemMessage) {
        itemMessage.getClass();
        ensureItemsMutable();
        this.items.add(itemMessage);
    }

    public final void addAllItems(Iterable iterable) {
        ensureItemsMutable();
        AbstractLiteMessage.addAllChecked(this.items, iterable);
    }

    public final void clearItems() {
        this.items = ProtoArrayList.emptyList();
    }

    /**
     * Leaves a modifiable list as is; otherwise replaces the field with the list returned by
     * growCapacity.
     */
    public final void ensureItemsMutable() {
        BaseProtoList protobufList = (BaseProtoList) this.items;
        if (protobufList.isModifiable()) {
            return;
        }
        this.items = ParcelAndStringHelpers.growCapacity(protobufList);
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ItemMessage getItem(int i) {
        return (ItemMessage) this.items.get(i);
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasTag() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getTag() {
        return this.tag_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted by one: e.g. 1 maps to case 0 and returns 1 as a byte, 4 builds
        // a new empty message, and 7 returns the parser; 2 and any value outside 1 to 7 throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ItemMessage.class, "", "", "", ItemDefaults.INSTANCE};
                ProtoRequestMessage protoRequestMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(protoRequestMessage, "", objArr);
            case 3:
                return new ProtoRequestMessage();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser3 messageParser3 = PARSER;
                // Double-checked locking on the volatile field creates the parser at most once.
                if (messageParser3 == null) {
                    synchronized (ProtoRequestMessage.class) {
                        messageParser3 = PARSER;
                        if (messageParser3 == null) {
                            messageParser3 = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = messageParser3;
                        }
                    }
                }
                return messageParser3;
            default:
                throw null;
        }
    }
}
