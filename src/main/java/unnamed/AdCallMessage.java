/*
 * Holds one message made of nine optional fields and two repeated lists. Each optional field has
 * its own presence bit in bitField0. Setters store a value and raise that bit, and clear methods
 * drop the bit and restore the field's default. The submessage getters return the stored value, or
 * that type's default instance when the field is null. Both lists start as
 * EmptyProtoList.emptyList() and are swapped for a modifiable list before the first write. Every
 * parseFrom overload and both newBuilder methods start from the single DEFAULT_INSTANCE created in
 * the static block.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zza$zza;
import com.google.android.gms.internal.ads.zzbil$zzq;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AdCallMessage extends GeneratedMessageBase implements ProtoMessageOrBuilder2 {
    public static final int FIELD_NUMBER_7 = 7;
    public static final int FIELD_NUMBER_8 = 8;
    public static final int FIELD_NUMBER_9 = 9;
    public static final int FIELD_NUMBER_10 = 10;
    public static final int FIELD_NUMBER_11 = 11;
    public static final int FIELD_NUMBER_12 = 12;
    public static final int FIELD_NUMBER_13 = 13;
    public static final int FIELD_NUMBER_14 = 14;
    public static final int FIELD_NUMBER_15 = 15;
    public static final int FIELD_NUMBER_16 = 16;
    public static final int FIELD_NUMBER_17 = 17;
    private static final AdCallMessage DEFAULT_INSTANCE;
    /**
     * Assigned only inside dynamicMethod's ordinal-6 branch. It is volatile so that the
     * double-checked lock there publishes a fully built parser to other threads.
     */
    private static volatile MessageParser4 PARSER;
    /**
     * Presence bits: 1 adInitiater, 2 pageSize, 4 header, 8 config, 16 timing, 32 render, 64
     * tracking, 128 media, 256 extension. The two repeated lists have no bit.
     */
    private int bitField0;
    private AdConfigMessage config;
    private AdExtensionMessage extension;
    private AdRenderMessage render;
    private AdTrackingMessage tracking;
    private AdMediaMessage media;
    /**
     * Stores the number from value.zza() rather than the constant, so getAdInitiater has to map it
     * back.
     */
    private int adInitiater;
    private AdHeaderMessage header;
    /**
     * Starts at 1000, and clearPageSize restores 1000, unlike adInitiater, which clears to 0.
     */
    private int pageSize = 1000;
    private ResourceSpec timing;
    private ProtoList3 entries;
    private ProtoList3 items;

    static {
        // Must be constructed before registerDefaultInstance runs, because that call receives it.
        // It has empty lists and no presence bits set.
        DEFAULT_INSTANCE = new AdCallMessage();
        registerDefaultInstance(AdCallMessage.class, DEFAULT_INSTANCE);
    }

    public AdCallMessage() {
        // Both lists begin on EmptyProtoList.emptyList(). Each mutator calls its
        // ensure...IsMutable method before it writes.
        entries = EmptyProtoList.emptyList();
        items = EmptyProtoList.emptyList();
    }

    public static AdCallMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static AdCallMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Delegates to the inherited parseMessage with the default instance as the prototype and
     * passes the registry through. The other parseFrom overloads follow the same pattern for their
     * input types.
     */
    public static AdCallMessage parseFrom(ByteString2 data, ExtensionRegistry2 registry) {
        return (AdCallMessage) parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public static AdCallMessageBuilder newBuilder() {
        return (AdCallMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdCallMessageBuilder newBuilder(AdCallMessage prototype) {
        // The builder is created through createBuilder(prototype) on the default instance, not on
        // the prototype itself.
        return (AdCallMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final void setAdInitiater(zzbil$zza$zza value) {
        // A null value throws NullPointerException here, before the presence bit is raised.
        this.adInitiater = value.zza();
        this.bitField0 |= 1;
    }

    public final void clearAdInitiater() {
        // -2 is ~1 in two's complement, so only bit 1 is cleared. For example, a bitField0 of 5
        // (adInitiater and header set) becomes 4.
        this.bitField0 &= -2;
        this.adInitiater = 0;
    }

    @Override
    public boolean hasAdInitiater() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public zzbil$zza$zza getAdInitiater() {
        // When zzc yields null for the stored number, AD_INITIATER_UNSPECIFIED is returned
        // instead, so this getter never returns null.
        zzbil$zza$zza enumValue = zzbil$zza$zza.zzc(this.adInitiater);
        return enumValue == null ? zzbil$zza$zza.AD_INITIATER_UNSPECIFIED : enumValue;
    }

    public final void setPageSize(zzbil$zzq value) {
        this.pageSize = value.zza();
        this.bitField0 |= 2;
    }

    public final void clearPageSize() {
        // -3 is ~2, so only the pageSize bit is cleared, and the stored number returns to 1000,
        // not 0.
        this.bitField0 &= -3;
        this.pageSize = 1000;
    }

    @Override
    public boolean hasPageSize() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public zzbil$zzq getPageSize() {
        zzbil$zzq enumValue = zzbil$zzq.zzc(this.pageSize);
        // When zzc yields null, ENUM_UNKNOWN is returned. After clearPageSize the lookup uses 1000
        // again, while hasPageSize reports false.
        return enumValue == null ? zzbil$zzq.ENUM_UNKNOWN : enumValue;
    }

    public final void setHeader(AdHeaderMessage value) {
        // Calling getClass() on null throws NullPointerException, so a null value is rejected
        // before any field or bit changes. Every setter and merge method here starts the same way.
        value.getClass();
        this.header = value;
        this.bitField0 |= 4;
    }

    public final void mergeHeader(AdHeaderMessage value) {
        value.getClass();
        AdHeaderMessage current = this.header;
        // The comparison is by reference. If the field is null or holds the identical default
        // instance, value simply replaces it. Otherwise a builder seeded from the current message
        // takes value's fields on top, and buildPartial produces the combined message.
        if (current != null && current != AdHeaderMessage.getDefaultInstance()) {
            GeneratedBuilder builder = AdHeaderMessage.newBuilder(current);
            builder.mergeFrom(value);
            value = (AdHeaderMessage) builder.buildPartial();
        }
        this.header = value;
        this.bitField0 |= 4;
    }

    public final void clearHeader() {
        // Nulls the field rather than storing the default; getHeader hides this by returning the
        // default instance. -5 is ~4, so only the header bit clears.
        this.header = null;
        this.bitField0 &= -5;
    }

    @Override
    public boolean hasHeader() {
        return (this.bitField0 & 4) != 0;
    }

    @Override
    public AdHeaderMessage getHeader() {
        AdHeaderMessage current = this.header;
        // Returns the default instance when the field is unset, so a null check cannot test
        // presence; use hasHeader for that.
        return current == null ? AdHeaderMessage.getDefaultInstance() : current;
    }

    @Override
    public boolean hasConfig() {
        return (this.bitField0 & 8) != 0;
    }

    @Override
    public AdConfigMessage getConfig() {
        AdConfigMessage current = this.config;
        return current == null ? AdConfigMessage.getDefaultInstance() : current;
    }

    public final void setConfig(AdConfigMessage value) {
        value.getClass();
        this.config = value;
        this.bitField0 |= 8;
    }

    public final void mergeConfig(AdConfigMessage value) {
        value.getClass();
        AdConfigMessage current = this.config;
        if (current != null && current != AdConfigMessage.getDefaultInstance()) {
            GeneratedBuilder builder = AdConfigMessage.newBuilder(current);
            builder.mergeFrom(value);
            value = (AdConfigMessage) builder.buildPartial();
        }
        this.config = value;
        this.bitField0 |= 8;
    }

    public final void clearConfig() {
        this.config = null;
        this.bitField0 &= -9;
    }

    public final void ensureEntriesIsMutable() {
        ProtoList4 list = (ProtoList4) this.entries;
        boolean mutable = list.isModifiable();
        if (!mutable) {
            // Only when isModifiable is false is the field swapped for the list that growCapacityR
            // returns. A modifiable list is left in place and written directly.
            this.entries = ParcelAndStringHelpers.growCapacityR(list);
        }
    }

    public final void setEntries(int index, AdEntryMessage value) {
        value.getClass();
        // The null check runs before the ensure step, so a null element leaves the list untouched.
        this.ensureEntriesIsMutable();
        this.entries.set(index, value);
    }

    public final void addEntries(AdEntryMessage value) {
        value.getClass();
        this.ensureEntriesIsMutable();
        this.entries.add(value);
    }

    public final void insertEntries(int index, AdEntryMessage value) {
        value.getClass();
        this.ensureEntriesIsMutable();
        this.entries.add(index, value);
    }

    public final void addAllEntries(Iterable values) {
        // The list is made modifiable first, then ProtoLists.addAll appends the values to it.
        this.ensureEntriesIsMutable();
        ProtoList3 list = this.entries;
        ProtoLists.addAll(list, values);
    }

    public final void clearEntries() {
        // Replaces the list instead of emptying it in place, so the next write goes through
        // ensureEntriesIsMutable again.
        this.entries = EmptyProtoList.emptyList();
    }

    public final void removeEntries(int index) {
        this.ensureEntriesIsMutable();
        this.entries.remove(index);
    }

    @Override
    public List<AdEntryMessage> getEntriesList() {
        // Returns the list object held right now. A later swap by ensureEntriesIsMutable or
        // clearEntries replaces the field, and a list returned earlier does not follow the change.
        return this.entries;
    }

    public List<? extends AdEntryOrBuilder> getEntriesOrBuilderList() {
        // Returns the same list object as getEntriesList, typed as AdEntryOrBuilder elements.
        return this.entries;
    }

    @Override
    public int getEntriesCount() {
        return this.entries.size();
    }

    @Override
    public AdEntryMessage getEntries(int index) {
        return (AdEntryMessage) this.entries.get(index);
    }

    public AdEntryOrBuilder getEntriesOrBuilder(int index) {
        return (AdEntryOrBuilder) this.entries.get(index);
    }

    public final void setTiming(ResourceSpec value) {
        value.getClass();
        this.timing = value;
        this.bitField0 |= 16;
    }

    public final void mergeTiming(ResourceSpec value) {
        value.getClass();
        ResourceSpec current = this.timing;
        // Uses the same merge rule as mergeHeader, with ResourceSpec.defaultInstance() as the
        // default to compare against.
        if (current != null && current != ResourceSpec.defaultInstance()) {
            GeneratedBuilder builder = ResourceSpec.newBuilder(current);
            builder.mergeFrom(value);
            value = (ResourceSpec) builder.buildPartial();
        }
        this.timing = value;
        this.bitField0 |= 16;
    }

    public final void clearTiming() {
        this.timing = null;
        this.bitField0 &= -17;
    }

    @Override
    public boolean hasTiming() {
        return (this.bitField0 & 16) != 0;
    }

    @Override
    public ResourceSpec getTiming() {
        ResourceSpec current = this.timing;
        return current == null ? ResourceSpec.defaultInstance() : current;
    }

    public final void setRender(AdRenderMessage value) {
        value.getClass();
        this.render = value;
        this.bitField0 |= 32;
    }

    public final void mergeRender(AdRenderMessage value) {
        value.getClass();
        AdRenderMessage current = this.render;
        // AdRenderMessage names its default getDefaultInstanceForType and its seeded builder
        // newBuilderFrom. The merge rule is otherwise the one used for header.
        if (current != null && current != AdRenderMessage.getDefaultInstanceForType()) {
            GeneratedBuilder builder = AdRenderMessage.newBuilderFrom(current);
            builder.mergeFrom(value);
            value = (AdRenderMessage) builder.buildPartial();
        }
        this.render = value;
        this.bitField0 |= 32;
    }

    public final void clearRender() {
        this.render = null;
        this.bitField0 &= -33;
    }

    @Override
    public boolean hasRender() {
        return (this.bitField0 & 32) != 0;
    }

    @Override
    public AdRenderMessage getRender() {
        AdRenderMessage current = this.render;
        return current == null ? AdRenderMessage.getDefaultInstanceForType() : current;
    }

    public final void setTracking(AdTrackingMessage value) {
        value.getClass();
        this.tracking = value;
        this.bitField0 |= 64;
    }

    public final void mergeTracking(AdTrackingMessage value) {
        value.getClass();
        AdTrackingMessage current = this.tracking;
        if (current != null && current != AdTrackingMessage.getDefaultInstance()) {
            GeneratedBuilder builder = AdTrackingMessage.newBuilder(current);
            builder.mergeFrom(value);
            value = (AdTrackingMessage) builder.buildPartial();
        }
        this.tracking = value;
        this.bitField0 |= 64;
    }

    public final void clearTracking() {
        this.tracking = null;
        this.bitField0 &= -65;
    }

    @Override
    public boolean hasTracking() {
        return (this.bitField0 & 64) != 0;
    }

    @Override
    public AdTrackingMessage getTracking() {
        AdTrackingMessage current = this.tracking;
        return current == null ? AdTrackingMessage.getDefaultInstance() : current;
    }

    public final void setMedia(AdMediaMessage value) {
        value.getClass();
        this.media = value;
        this.bitField0 |= 128;
    }

    public final void mergeMedia(AdMediaMessage value) {
        value.getClass();
        AdMediaMessage current = this.media;
        if (current != null && current != AdMediaMessage.getDefaultInstance()) {
            GeneratedBuilder builder = AdMediaMessage.newBuilder(current);
            builder.mergeFrom(value);
            value = (AdMediaMessage) builder.buildPartial();
        }
        this.media = value;
        this.bitField0 |= 128;
    }

    public final void clearMedia() {
        this.media = null;
        this.bitField0 &= -129;
    }

    @Override
    public boolean hasMedia() {
        return (this.bitField0 & 128) != 0;
    }

    @Override
    public AdMediaMessage getMedia() {
        AdMediaMessage current = this.media;
        return current == null ? AdMediaMessage.getDefaultInstance() : current;
    }

    public final void setExtension(AdExtensionMessage value) {
        value.getClass();
        this.extension = value;
        this.bitField0 |= 256;
    }

    public final void mergeExtension(AdExtensionMessage value) {
        value.getClass();
        AdExtensionMessage current = this.extension;
        if (current != null && current != AdExtensionMessage.getDefaultInstance()) {
            GeneratedBuilder builder = AdExtensionMessage.newBuilder(current);
            builder.mergeFrom(value);
            value = (AdExtensionMessage) builder.buildPartial();
        }
        this.extension = value;
        this.bitField0 |= 256;
    }

    public final void clearExtension() {
        this.extension = null;
        // -257 is ~256, so this clears bit 256 alone. Each clear method clears only its own
        // field's bit, using that bit's complement in the same way.
        this.bitField0 &= -257;
    }

    @Override
    public boolean hasExtension() {
        return (this.bitField0 & 256) != 0;
    }

    @Override
    public AdExtensionMessage getExtension() {
        AdExtensionMessage current = this.extension;
        return current == null ? AdExtensionMessage.getDefaultInstance() : current;
    }

    public final void ensureItemsIsMutable() {
        // The items list uses the same swap-before-write rule as entries. Every items mutator
        // calls this first, except clearItems, which replaces the list outright.
        ProtoList4 list = (ProtoList4) this.items;
        boolean mutable = list.isModifiable();
        if (!mutable) {
            this.items = ParcelAndStringHelpers.growCapacityR(list);
        }
    }

    public final void setItems(int index, ConfigMessage6 value) {
        value.getClass();
        this.ensureItemsIsMutable();
        this.items.set(index, value);
    }

    public final void addItems(ConfigMessage6 value) {
        value.getClass();
        this.ensureItemsIsMutable();
        this.items.add(value);
    }

    public final void insertItems(int index, ConfigMessage6 value) {
        value.getClass();
        this.ensureItemsIsMutable();
        this.items.add(index, value);
    }

    public final void addAllItems(Iterable values) {
        this.ensureItemsIsMutable();
        ProtoList3 list = this.items;
        ProtoLists.addAll(list, values);
    }

    public final void clearItems() {
        this.items = EmptyProtoList.emptyList();
    }

    public final void removeItems(int index) {
        this.ensureItemsIsMutable();
        this.items.remove(index);
    }

    @Override
    public List<ConfigMessage6> getItemsList() {
        return this.items;
    }

    public List<? extends AdItemOrBuilder> getItemsOrBuilderList() {
        return this.items;
    }

    @Override
    public int getItemsCount() {
        return this.items.size();
    }

    @Override
    public ConfigMessage6 getItems(int index) {
        return (ConfigMessage6) this.items.get(index);
    }

    public AdItemOrBuilder getItemsOrBuilder(int index) {
        return (AdItemOrBuilder) this.items.get(index);
    }

    public static MessageParser4 getParserForType() {
        // Static accessor that returns whatever getParser gives on the default instance.
        return DEFAULT_INSTANCE.getParser();
    }

    public static AdCallMessage parseFrom(ByteBuffer buf) {
        return (AdCallMessage) parseMessage(DEFAULT_INSTANCE, buf);
    }

    public static AdCallMessage parseFrom(ByteBuffer buf, ExtensionRegistry2 registry) {
        return (AdCallMessage) parseMessage(DEFAULT_INSTANCE, buf, registry);
    }

    public static AdCallMessage parseFrom(zziei stream) {
        return (AdCallMessage) parseMessage(DEFAULT_INSTANCE, stream);
    }

    public static AdCallMessage parseFrom(zziei stream, ExtensionRegistry2 registry) {
        return (AdCallMessage) parseMessage(DEFAULT_INSTANCE, stream, registry);
    }

    /**
     * Among the parse methods, only the byte-array and delimited variants declare zzige.
     */
    public static AdCallMessage parseFrom(byte[] bytes) throws zzige {
        return (AdCallMessage) parseMessage(DEFAULT_INSTANCE, bytes);
    }

    public static AdCallMessage parseFrom(byte[] bytes, ExtensionRegistry2 registry) throws zzige {
        return (AdCallMessage) parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static AdCallMessage parseFrom(InputStream stream) {
        return (AdCallMessage) parseMessage(DEFAULT_INSTANCE, stream);
    }

    public static AdCallMessage parseFrom(InputStream stream, ExtensionRegistry2 registry) {
        return (AdCallMessage) parseMessage(DEFAULT_INSTANCE, stream, registry);
    }

    public static AdCallMessage parseDelimitedFrom(InputStream stream) throws zzige {
        // Reads one delimited message from the stream through the inherited parseDelimitedMessage.
        return (AdCallMessage) parseDelimitedMessage(DEFAULT_INSTANCE, stream);
    }

    public static AdCallMessage parseDelimitedFrom(InputStream stream, ExtensionRegistry2 registry) throws zzige {
        return (AdCallMessage) parseDelimitedMessage(DEFAULT_INSTANCE, stream, registry);
    }

    public static AdCallMessage parseFrom(ByteString2 str) {
        return (AdCallMessage) parseMessage(DEFAULT_INSTANCE, str);
    }

    // Dispatches on the ordinal of the requested generated-message operation.
    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase arg1) {
        // Ordinals without a case of their own, including 1, fall to the default branch.
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 yields the byte 1 regardless of the message's contents.
                return (byte) 1;
            case 2: {
                // The array holds, in a fixed order, the zze() results of the two enum types and
                // the two repeated element classes, AdEntryMessage and ConfigMessage6.
                // RawMessageInfo pairs this array with the default instance.
                Object[] objects = new Object[]{"", "", zzbil$zza$zza.zze(), "", zzbil$zzq.zze(), "", "", "", AdEntryMessage.class,
                        "", "", "", "", "", "", ConfigMessage6.class};
                AdCallMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                // Ordinal 3 returns a fresh instance with empty lists and no bits set, ordinal 4
                // returns a builder over the default instance, and ordinal 5 returns the shared
                // default.
                return new AdCallMessage();
            case 4:
                return new AdCallMessageBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read once without a lock, then
                // rechecked under the class lock. Only this branch assigns PARSER, so a single
                // ReflectiveParser is created and kept.
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (AdCallMessage.class) {
                        parser = AdCallMessage.PARSER;
                        if (parser == null) {
                            MessageParser4 newParser = new ReflectiveParser(AdCallMessage.DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
