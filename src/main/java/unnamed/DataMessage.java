/*
 * Protobuf-lite style message holding three ints, two longs, two strings and a repeated list of
 * AdRequest items. Each int, long and string field has one presence bit in bitField: its setter
 * sets the bit, its clear method resets it and its has method reads it. Every static parse method
 * hands the shared DEFAULT_INSTANCE to GeneratedMessageBase, and dynamicMethod answers the base
 * class's requests for instances, builders, the parser and message info. Each method that mutates
 * the item list calls ensureItemsMutable first, so no write reaches a list that reports itself
 * unmodifiable.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class DataMessage extends GeneratedMessageBase implements DataMessageOrBuilder {
    /**
     * Prototype that every parse and builder call starts from; the static block creates and
     * registers it during class initialisation, before any static method can run.
     */
    private static final DataMessage DEFAULT_INSTANCE;
    public static final int FIELD_NUMBER_1 = 1;
    public static final int FIELD_NUMBER_2 = 2;
    public static final int FIELD_NUMBER_3 = 3;
    public static final int FIELD_NUMBER_4 = 4;
    public static final int FIELD_NUMBER_5 = 5;
    public static final int FIELD_NUMBER_6 = 6;
    public static final int FIELD_NUMBER_7 = 7;
    public static final int FIELD_NUMBER_8 = 8;
    /**
     * Built lazily by case 6 of dynamicMethod; volatile, so the unlocked first read sees a fully
     * constructed parser.
     */
    private static volatile MessageParser parser;
    /**
     * Presence bits: 1 firstInt, 2 secondInt, 4 firstLong, 8 firstString, 16 secondString, 32
     * secondLong, 64 thirdInt.
     */
    private int bitField;
    private int firstInt;
    private long firstLong;
    private int secondInt;
    private long secondLong;
    private int thirdInt;
    /**
     * Starts as the list from EmptyProtoList.emptyList, and ensureItemsMutable replaces it
     * whenever it reports itself unmodifiable.
     */
    private ProtoList items = EmptyProtoList.emptyList();
    private String firstString = "";
    private String secondString = "";

    static {
        DataMessage message = new DataMessage();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(DataMessage.class, message);
    }

    public static DataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataMessageBuilder newBuilder() {
        return (DataMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataMessageBuilder newBuilderFrom(DataMessage message) {
        return (DataMessageBuilder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static DataMessage getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser getParserForType() {
        return DEFAULT_INSTANCE.getParser();
    }

    /**
     * The parse variants differ only in their input source and in whether an ExtensionRegistry2 is
     * passed. Each one passes DEFAULT_INSTANCE as the type prototype and casts the result back to
     * DataMessage.
     */
    public static DataMessage parseFromBuffer(ByteBuffer buffer) {
        return (DataMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static DataMessage parseFromBufferWithRegistry(ByteBuffer buffer, ExtensionRegistry2 extensionRegistry) {
        return (DataMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static DataMessage parseFromByteString(zziei byteString) {
        return (DataMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DataMessage parseFromByteStringWithRegistry(zziei byteString, ExtensionRegistry2 extensionRegistry) {
        return (DataMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    /**
     * Only the byte[] variants and the delimited stream variants declare the checked zzige.
     */
    public static DataMessage parseFromBytes(byte[] data) throws zzige {
        return (DataMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataMessage parseFromBytesWithRegistry(byte[] data, ExtensionRegistry2 extensionRegistry) throws zzige {
        return (DataMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataMessage parseFromStream(InputStream input) {
        return (DataMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataMessage parseFromStreamWithRegistry(InputStream input, ExtensionRegistry2 extensionRegistry) {
        return (DataMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants call parseDelimitedFrom instead of parseFrom; otherwise they work the
     * same as parseFromStream.
     */
    public static DataMessage parseDelimitedFromStream(InputStream input) throws zzige {
        return (DataMessage) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataMessage parseDelimitedFromStreamWithRegistry(InputStream input, ExtensionRegistry2 extensionRegistry) throws zzige {
        return (DataMessage) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataMessage parseFromCodedInput(CodedInput input) {
        return (DataMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataMessage parseFromCodedInputWithRegistry(CodedInput input, ExtensionRegistry2 extensionRegistry) {
        return (DataMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The base class calls this method with an operation selector, and the switch on its ordinal
     * picks the answer.
     */
    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase message) {
        // Ordinal 0 returns 1 as a byte, 2 returns a RawMessageInfo over DEFAULT_INSTANCE and
        // objArr, 3 a new empty message, 4 a builder on the default instance, 5 the default
        // instance and 6 the shared parser. Ordinal 1 and any ordinal above 6 reach default, where
        // throw null raises a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", AdRequest.class, "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DataMessage();
            case 4:
                return new DataMessageBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the fast path returns the cached parser without a lock.
                // On a miss the class lock is taken and parser is checked again, so concurrent
                // first calls create only one ReflectiveParser.
                MessageParser currentParser = parser;
                if (currentParser == null) {
                    MessageParser lockedParser;
                    synchronized (DataMessage.class) {
                        lockedParser = parser;
                        if (lockedParser == null) {
                            lockedParser = new ReflectiveParser(DEFAULT_INSTANCE);
                            parser = lockedParser;
                        }
                    }
                    return lockedParser;
                }
                return currentParser;
            default:
                throw null;
        }
    }

    public final void clearSecondString() {
        // -17 is ~16, so only the secondString bit is cleared; for example, a bitField of 80
        // (16|64) becomes 64.
        this.bitField &= -17;
        // The value is reset to the default instance's value rather than a literal, so a cleared
        // field reads the same as one that was never set.
        this.secondString = getDefaultInstanceRef().getSecondString();
    }

    public final void setSecondStringBytes(zziei value) {
        // The bytes are decoded with zzB using UTF-8, and the string is stored before bit 16 is
        // set.
        this.secondString = value.zzB(StandardCharsets.UTF_8);
        this.bitField |= 16;
    }

    public final void setSecondLong(long value) {
        this.bitField |= 32;
        this.secondLong = value;
    }

    public final void clearSecondLong() {
        this.bitField &= -33;
        this.secondLong = 0L;
    }

    public final void setThirdInt(int value) {
        this.bitField |= 64;
        this.thirdInt = value;
    }

    public final void clearThirdInt() {
        this.bitField &= -65;
        this.thirdInt = 0;
    }

    /**
     * The cast requires items to always hold a ModifiableProtoList. If that list reports itself
     * unmodifiable, items is replaced by the list that growCapacityR builds from it, and the
     * caller's write goes to the new list.
     */
    public final void ensureItemsMutable() {
        ModifiableProtoList itemList = (ModifiableProtoList) this.items;
        if (!itemList.isModifiable()) {
            this.items = ParcelAndStringHelpers.growCapacityR(itemList);
        }
    }

    public final void setItem(int index, AdRequest adRequest) {
        // getClass is called only for its side effect: a null adRequest throws a
        // NullPointerException before the list is touched.
        adRequest.getClass();
        ensureItemsMutable();
        this.items.set(index, adRequest);
    }

    public final void addItem(AdRequest adRequest) {
        adRequest.getClass();
        ensureItemsMutable();
        this.items.add(adRequest);
    }

    public final void addItemAt(int index, AdRequest adRequest) {
        adRequest.getClass();
        ensureItemsMutable();
        this.items.add(index, adRequest);
    }

    public final void addAll(Iterable values) {
        ensureItemsMutable();
        ProtoLists.addAll(this.items, values);
    }

    public final void clearItems() {
        // The field is pointed back at the empty list instead of clearing the list in place, so a
        // list returned earlier by getItemsList keeps its contents.
        this.items = EmptyProtoList.emptyList();
    }

    public final void removeItem(int index) {
        ensureItemsMutable();
        this.items.remove(index);
    }

    public final void setFirstInt(int value) {
        this.bitField |= 1;
        this.firstInt = value;
    }

    public final void clearFirstInt() {
        // -2 is ~1, so only the firstInt bit is dropped and the value is zeroed; afterwards
        // hasFirstInt reports false.
        this.bitField &= -2;
        this.firstInt = 0;
    }

    public final void setSecondInt(int value) {
        this.bitField |= 2;
        this.secondInt = value;
    }

    public final void clearSecondInt() {
        this.bitField &= -3;
        this.secondInt = 0;
    }

    public final void setFirstLong(long value) {
        this.bitField |= 4;
        this.firstLong = value;
    }

    public final void clearFirstLong() {
        this.bitField &= -5;
        this.firstLong = 0L;
    }

    public final void setFirstString(String value) {
        // A null value throws a NullPointerException here, before the presence bit or the field
        // changes.
        value.getClass();
        this.bitField |= 8;
        this.firstString = value;
    }

    public final void clearFirstString() {
        this.bitField &= -9;
        this.firstString = getDefaultInstanceRef().getFirstString();
    }

    public final void setFirstStringBytes(zziei value) {
        // Decoded with zzB using UTF-8 and stored before bit 8 is set, which leaves the same
        // presence state as setFirstString.
        this.firstString = value.zzB(StandardCharsets.UTF_8);
        this.bitField |= 8;
    }

    public final void setSecondString(String value) {
        value.getClass();
        this.bitField |= 16;
        this.secondString = value;
    }

    @Override
    public zziei getFirstStringBytes() {
        // A new zziei is made from the stored String on each call; no byte form is cached.
        return zziei.zzx(this.firstString);
    }

    @Override
    public boolean hasSecondString() {
        // Presence comes only from bit 16, not from the string's contents, so a set value that
        // equals the default still counts as present.
        if ((this.bitField & 16) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getSecondString() {
        return this.secondString;
    }

    @Override
    public zziei getSecondStringBytes() {
        return zziei.zzx(this.secondString);
    }

    @Override
    public boolean hasSecondLong() {
        if ((this.bitField & 32) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public long getSecondLong() {
        return this.secondLong;
    }

    @Override
    public boolean hasThirdInt() {
        if ((this.bitField & 64) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public int getThirdInt() {
        return this.thirdInt;
    }

    @Override
    public List<AdRequest> getItemsList() {
        // Returns the field's list object itself; once ensureItemsMutable swaps in a new list, a
        // list returned earlier no longer shows later changes.
        return this.items;
    }

    @Override
    public int getItemsCount() {
        return this.items.size();
    }

    @Override
    public AdRequest getItem(int index) {
        // items is declared without an element type, so the element is cast here.
        return (AdRequest) this.items.get(index);
    }

    /**
     * Returns the same list object as getItemsList, typed as the AdRequestOrBuilder view.
     */
    public List<? extends AdRequestOrBuilder> getItemOrBuilderList() {
        return this.items;
    }

    public AdRequestOrBuilder getItemOrBuilder(int index) {
        return (AdRequestOrBuilder) this.items.get(index);
    }

    @Override
    public boolean hasFirstInt() {
        if ((this.bitField & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public int getFirstInt() {
        return this.firstInt;
    }

    @Override
    public boolean hasSecondInt() {
        if ((this.bitField & 2) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public int getSecondInt() {
        return this.secondInt;
    }

    @Override
    public boolean hasFirstLong() {
        if ((this.bitField & 4) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public long getFirstLong() {
        return this.firstLong;
    }

    @Override
    public boolean hasFirstString() {
        if ((this.bitField & 8) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getFirstString() {
        return this.firstString;
    }
}
