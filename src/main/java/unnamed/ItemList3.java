/*
 * Protobuf-lite style message holding a repeated list of Item values. A static block creates the
 * single default instance and registers it with GeneratedMessageBase. dynamicMethod dispatches on
 * the ordinal of the requested operation to return a status byte, schema info, a fresh instance, a
 * builder, the default instance or a shared parser. addItem appends to the list.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ItemList3 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ItemList3 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private ProtoList3 items = EmptyProtoList.emptyList();

    static {
        ItemList3 itemList3 = new ItemList3();
        DEFAULT_INSTANCE = itemList3;
        GeneratedMessageBase.registerDefaultInstance(ItemList3.class, itemList3);
    }

    public static ItemList3Builder newBuilder() {
        return (ItemList3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase defaultInstance3) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 answers with byte 1. Ordinal 1, and any ordinal above 6, reaches the
                // default branch and throws NullPointerException through throw null.
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] instance = new Object[]{"", Item.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", instance);
            case 3:
                return new ItemList3();
            case 4:
                return new ItemList3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile and re-read inside the class lock, so
                // at most one ReflectiveParser is created and other threads see it fully built.
                MessageParser4 messageParser = ItemList3.PARSER;
                if (messageParser == null) {
                    synchronized (ItemList3.class) {
                        messageParser = ItemList3.PARSER;
                        if (messageParser == null) {
                            messageParser = new ReflectiveParser(DEFAULT_INSTANCE);
                            ItemList3.PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final void addItem(Item item3) {
        // A null item fails here with NullPointerException before the list is touched.
        item3.getClass();
        final ProtoList4 cr = (ProtoList4) this.items;
        // When the current list cannot be modified, it is replaced by the list growCapacityR
        // returns, and the add goes to that replacement.
        if (!cr.isModifiable()) {
            this.items = ParcelAndStringHelpers.growCapacityR(cr);
        }
        this.items.add(item3);
    }

    public final int getItemsCount() {
        return this.items.size();
    }
}
