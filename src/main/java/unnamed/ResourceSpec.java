/*
 * Message class holding an int kind, three optional FormatMessage blocks, a repeated list of
 * FormatMessage items and an int priority. Presence of kind, the three blocks and priority is kept
 * in bitField0_ as bits 1, 2, 4, 8 and 16, while items has no presence bit. The static factories,
 * builders and parseFrom overloads all start from DEFAULT_INSTANCE, and dynamicMethod returns an
 * instance, builder, parser or RawMessageInfo depending on the ordinal it receives.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ResourceSpec extends GeneratedMessageBase implements ResourceSpecOrBuilder {
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    private static final ResourceSpec DEFAULT_INSTANCE;
    /**
     * Created on first request through dynamicMethod; volatile so the double-checked lock
     * publishes a fully built parser to other threads.
     */
    private static volatile MessageParser4 parser;
    /**
     * Clear methods drop one bit with its complement mask, for example -3 is ~2, so
     * clearFirstBlock leaves the other four bits untouched.
     */
    private int bitField0_;
    private FormatMessage firstBlock_;
    /**
     * Starts as the shared empty list; each add, set or remove first goes through
     * ensureItemsMutable, so that list is replaced rather than written.
     */
    private ProtoList3 items_ = EmptyProtoList.emptyList();
    private int kind_;
    private int priority_;
    private FormatMessage secondBlock_;
    private FormatMessage thirdBlock_;

    static {
        ResourceSpec defaultInstance = new ResourceSpec();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ResourceSpec.class, defaultInstance);
    }

    public static ResourceSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemListBuilder3 newBuilder(ResourceSpec resourceSpec) {
        return (ItemListBuilder3) DEFAULT_INSTANCE.createBuilder(resourceSpec);
    }

    // Dispatches the generated-message operations selected by the method ordinal.
    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(zzifl zzifl, GeneratedMessageBase generatedMessageBase) {
        // Ordinal mapping as coded: 0 returns the byte 1, 2 a RawMessageInfo built from
        // DEFAULT_INSTANCE, 3 a fresh empty ResourceSpec, 4 a new ItemListBuilder3 over the
        // default instance, 5 DEFAULT_INSTANCE itself and 6 the shared parser; ordinal 1 and
        // anything above 6 reach throw null, which raises a NullPointerException.
        int ordinal = zzifl.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return new ItemListBuilder3(getDefaultInstance());
                    }
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (ordinal != 6) {
                        throw null;
                    }
                    // Double-checked locking: the unsynchronized read is the fast path, and the
                    // second read inside the class lock stops two threads that both saw null from
                    // creating two parsers.
                    MessageParser4 parserR = parser;
                    if (parserR == null) {
                        synchronized (ResourceSpec.class) {
                            parserR = parser;
                            if (parserR == null) {
                                parserR = new ReflectiveParser(DEFAULT_INSTANCE);
                                parser = parserR;
                            }
                        }
                    }
                    return parserR;
                }
                return new ResourceSpec();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", FormatMessage.class, ""});
        }
        return (byte) 1;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE to the inherited
     * parse method as the prototype and casts the result; only the byte[] and delimited forms
     * declare zzige.
     */
    public static ResourceSpec parseFrom(ByteBuffer byteBuffer) {
        return (ResourceSpec) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ResourceSpec parseFrom(ByteBuffer byteBuffer, ExtensionRegistry2 extensionRegistry) {
        return (ResourceSpec) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ResourceSpec parseFrom(zziei zzieiVar) {
        return (ResourceSpec) parseFrom(DEFAULT_INSTANCE, zzieiVar);
    }

    public static ResourceSpec parseFrom(zziei zzieiVar, ExtensionRegistry2 extensionRegistry) {
        return (ResourceSpec) parseFrom(DEFAULT_INSTANCE, zzieiVar, extensionRegistry);
    }

    public static ResourceSpec parseDelimitedFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry) throws zzige {
        return (ResourceSpec) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ResourceSpec parseFrom(ByteString2 byteString2, ExtensionRegistry2 extensionRegistry) {
        return (ResourceSpec) parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static ItemListBuilder3 newBuilder() {
        return (ItemListBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResourceSpec parseFrom(byte[] bArr) throws zzige {
        return (ResourceSpec) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ResourceSpec parseFrom(byte[] bArr, ExtensionRegistry2 extensionRegistry) throws zzige {
        return (ResourceSpec) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ResourceSpec parseFrom(InputStream inputStream, ExtensionRegistry2 extensionRegistry) {
        return (ResourceSpec) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ResourceSpec parseDelimitedFrom(InputStream inputStream) throws zzige {
        return (ResourceSpec) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ResourceSpec parseFrom(InputStream inputStream) {
        return (ResourceSpec) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ResourceSpec parseFrom(ByteString2 byteString2) {
        return (ResourceSpec) parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static MessageParser4 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ResourceSpec defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Presence is tracked by the bit, not the value: setKind(0) still makes hasKind true, while
     * clearKind resets kind_ to 0 and clears bit 1 with mask -2, which is ~1.
     */
    public final void setKind(int i) {
        this.bitField0_ |= 1;
        this.kind_ = i;
    }

    public final void clearKind() {
        this.bitField0_ &= -2;
        this.kind_ = 0;
    }

    /**
     * getClass() on a null argument throws NullPointerException before any field changes, so the
     * block setters never store null.
     */
    public final void setFirstBlock(FormatMessage formatMessage) {
        formatMessage.getClass();
        this.firstBlock_ = formatMessage;
        this.bitField0_ |= 2;
    }

    /**
     * When no first block is set, or it is the FormatMessage default instance, the argument
     * replaces it outright. Otherwise a builder seeded with the current block merges the argument
     * in, and the built result is stored. Either way bit 2 is set.
     */
    public final void mergeFirstBlock(FormatMessage formatMessage) {
        formatMessage.getClass();
        FormatMessage formatMessageR = this.firstBlock_;
        if (formatMessageR != null && formatMessageR != FormatMessage.getDefaultInstanceValue()) {
            GeneratedBuilder formatMessageBuilder = FormatMessage.newBuilder(this.firstBlock_);
            formatMessageBuilder.mergeFrom(formatMessage);
            formatMessage = (FormatMessage) formatMessageBuilder.build();
        }
        this.firstBlock_ = formatMessage;
        this.bitField0_ |= 2;
    }

    /**
     * Stores null and clears bit 2 with mask -3; getFirstBlock then returns the default instance
     * instead of null.
     */
    public final void clearFirstBlock() {
        this.firstBlock_ = null;
        this.bitField0_ &= -3;
    }

    /**
     * The second and third blocks repeat the first block's set, merge and clear logic, with bits 4
     * and 8 and clear masks -5 and -9.
     */
    public final void setSecondBlock(FormatMessage formatMessage) {
        formatMessage.getClass();
        this.secondBlock_ = formatMessage;
        this.bitField0_ |= 4;
    }

    public final void mergeSecondBlock(FormatMessage formatMessage) {
        formatMessage.getClass();
        FormatMessage formatMessageR = this.secondBlock_;
        if (formatMessageR != null && formatMessageR != FormatMessage.getDefaultInstanceValue()) {
            GeneratedBuilder formatMessageBuilder = FormatMessage.newBuilder(this.secondBlock_);
            formatMessageBuilder.mergeFrom(formatMessage);
            formatMessage = (FormatMessage) formatMessageBuilder.build();
        }
        this.secondBlock_ = formatMessage;
        this.bitField0_ |= 4;
    }

    public final void clearSecondBlock() {
        this.secondBlock_ = null;
        this.bitField0_ &= -5;
    }

    public final void setThirdBlock(FormatMessage formatMessage) {
        formatMessage.getClass();
        this.thirdBlock_ = formatMessage;
        this.bitField0_ |= 8;
    }

    public final void mergeThirdBlock(FormatMessage formatMessage) {
        formatMessage.getClass();
        FormatMessage formatMessageR = this.thirdBlock_;
        if (formatMessageR != null && formatMessageR != FormatMessage.getDefaultInstanceValue()) {
            GeneratedBuilder formatMessageBuilder = FormatMessage.newBuilder(this.thirdBlock_);
            formatMessageBuilder.mergeFrom(formatMessage);
            formatMessage = (FormatMessage) formatMessageBuilder.build();
        }
        this.thirdBlock_ = formatMessage;
        this.bitField0_ |= 8;
    }

    public final void clearThirdBlock() {
        this.thirdBlock_ = null;
        this.bitField0_ &= -9;
    }

    /**
     * When the current list reports it is not modifiable, items_ is replaced with the list
     * returned by growCapacityR; a modifiable list is kept and written in place.
     */
    public final void ensureItemsMutable() {
        ProtoList4 protoList4 = (ProtoList4) this.items_;
        if (!protoList4.isModifiable()) {
            this.items_ = ParcelAndStringHelpers.growCapacityR(protoList4);
        }
    }

    /**
     * The index must already exist: under the List contract, set with an index outside 0..size-1
     * throws IndexOutOfBoundsException.
     */
    public final void setItem(int i, FormatMessage formatMessage) {
        formatMessage.getClass();
        ensureItemsMutable();
        this.items_.set(i, formatMessage);
    }

    /**
     * The null check runs before ensureItemsMutable, so a null item leaves items_ unchanged.
     */
    public final void addItem(FormatMessage formatMessage) {
        formatMessage.getClass();
        ensureItemsMutable();
        this.items_.add(formatMessage);
    }

    public final void addItem(int i, FormatMessage formatMessage) {
        formatMessage.getClass();
        ensureItemsMutable();
        this.items_.add(i, formatMessage);
    }

    /**
     * There is no per-element null check here; element handling is left to ProtoLists.addAll.
     */
    public final void addAllItems(Iterable iterable) {
        ensureItemsMutable();
        ProtoLists.addAll(this.items_, iterable);
    }

    /**
     * Swaps in the shared empty list instead of clearing in place, so a list previously returned
     * by getItemsList keeps its items; no presence bit is involved.
     */
    public final void clearItems() {
        this.items_ = EmptyProtoList.emptyList();
    }

    public final void removeItem(int i) {
        ensureItemsMutable();
        this.items_.remove(i);
    }

    /**
     * Uses bit 16; clearPriority clears it with mask -17, which is ~16, and resets the value to 0.
     */
    public final void setPriority(int i) {
        this.bitField0_ |= 16;
        this.priority_ = i;
    }

    public final void clearPriority() {
        this.bitField0_ &= -17;
        this.priority_ = 0;
    }

    @Override // unnamed.ResourceSpecOrBuilder
    public final boolean hasPriority() {
        // Worked case: after setKind and setPriority, bitField0_ is 1|16 = 17, so this test yields
        // true, while hasFirstBlock yields false because 17 & 2 = 0.
        return (this.bitField0_ & 16) != 0;
    }

    @Override // unnamed.ResourceSpecOrBuilder
    public final int getPriority() {
        return this.priority_;
    }

    @Override // unnamed.ResourceSpecOrBuilder
    public final boolean hasKind() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // unnamed.ResourceSpecOrBuilder
    public final int getKind() {
        return this.kind_;
    }

    /**
     * Returns the items_ field itself, not a copy. In-place writes show through it, but after
     * ensureItemsMutable swaps the list, it still holds the old one.
     */
    public final List<? extends MessageLiteOrBuilder2> getItemsView() {
        return this.items_;
    }

    public final MessageLiteOrBuilder2 getItemView(int i) {
        return (MessageLiteOrBuilder2) this.items_.get(i);
    }

    @Override // unnamed.ResourceSpecOrBuilder
    public final boolean hasFirstBlock() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * Never returns null: an unset block reads as FormatMessage's default instance, so use
     * hasFirstBlock to tell an unset block from one set to the default.
     */
    @Override // unnamed.ResourceSpecOrBuilder
    public final FormatMessage getFirstBlock() {
        FormatMessage formatMessage = this.firstBlock_;
        return formatMessage == null ? FormatMessage.getDefaultInstanceValue() : formatMessage;
    }

    @Override // unnamed.ResourceSpecOrBuilder
    public final boolean hasSecondBlock() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // unnamed.ResourceSpecOrBuilder
    public final FormatMessage getSecondBlock() {
        FormatMessage formatMessage = this.secondBlock_;
        return formatMessage == null ? FormatMessage.getDefaultInstanceValue() : formatMessage;
    }

    @Override // unnamed.ResourceSpecOrBuilder
    public final boolean hasThirdBlock() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // unnamed.ResourceSpecOrBuilder
    public final FormatMessage getThirdBlock() {
        FormatMessage formatMessage = this.thirdBlock_;
        return formatMessage == null ? FormatMessage.getDefaultInstanceValue() : formatMessage;
    }

    @Override // unnamed.ResourceSpecOrBuilder
    public final List<FormatMessage> getItemsList() {
        return this.items_;
    }

    @Override // unnamed.ResourceSpecOrBuilder
    public final int getItemCount() {
        return this.items_.size();
    }

    @Override // unnamed.ResourceSpecOrBuilder
    public final FormatMessage getItem(int i) {
        return (FormatMessage) this.items_.get(i);
    }
}
