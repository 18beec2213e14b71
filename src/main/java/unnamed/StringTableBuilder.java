/*
 * Builds ProtoBuf$StringTable messages by collecting a list of strings. Bit 0 of bitField is set
 * only while strings is a mutable copy owned by the builder. A merge adopts the incoming list
 * directly when the builder's list is empty, and copies it once before appending otherwise.
 * buildPartial freezes the list into an unmodifiable view and clears the bit, so later merges copy
 * again instead of changing a list held by a built message.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class StringTableBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.d implements StringTableView {
    /**
     * Bit 0 means strings is this builder's private MutableStringEntryList and may be appended to
     * in place.
     */
    public int bitField;
    /**
     * Starts as the shared empty list; it is replaced or copied before any append.
     */
    public StringEntryList strings = MutableStringEntryList.EMPTY;

    @Override
    public ProtoBuf$StringTable getDefaultInstanceForType() {
        return ProtoBuf$StringTable.getDefaultInstance();
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.protobuf.d mergeFrom(GeneratedMessageLite message) {
        return mergeFrom((ProtoBuf$StringTable) message);
    }

    @Override
    public StringTableBuilder mergeFrom(ProtoInput input, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
        ProtoBuf$StringTable protoBuf$StringTable;
        ProtoBuf$StringTable protoBuf$StringTable2 = null;
        try {
            try {
                // parsePartialFrom does not require the message to be complete.
                protoBuf$StringTable = (ProtoBuf$StringTable) ProtoBuf$StringTable.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e2) {
                // Keeps whatever was parsed before the error so the finally block can merge it
                // before rethrowing.
                protoBuf$StringTable2 = (ProtoBuf$StringTable) e2.getUnfinishedMessage();
                throw e2;
            }
        } finally {
            // Merging here means the builder holds the data read before the failure even though
            // the exception still propagates.
            if (protoBuf$StringTable2 != null) {
                mergeFrom(protoBuf$StringTable2);
            }
        }
        if (protoBuf$StringTable != null) {
            mergeFrom(protoBuf$StringTable);
        }
        return this;
    }

    @Override
    public ProtoBuf$StringTable build() {
        ProtoBuf$StringTable buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new UninitializedMessageException(buildPartial);
    }

    public ProtoBuf$StringTable buildPartial() {
        ProtoBuf$StringTable protoBuf$StringTable = new ProtoBuf$StringTable(this, null);
        // Freezing the list and clearing the bit means the built message and this builder share a
        // read-only list, and any later append first makes a new copy.
        if ((this.bitField & 1) == 1) {
            this.strings = this.strings.getUnmodifiableView();
            this.bitField &= -2;
        }
        protoBuf$StringTable.string_ = this.strings;
        return protoBuf$StringTable;
    }

    @Override
    public StringTableBuilder clone() {
        // Round-trips through buildPartial, so the clone starts out sharing the now read-only list
        // and copies it only when it is first appended to.
        return new StringTableBuilder().mergeFrom(buildPartial());
    }

    public StringTableBuilder mergeFrom(ProtoBuf$StringTable protoBuf$StringTable) {
        // The default instance is detected by identity and skipped entirely, unknown fields
        // included.
        if (protoBuf$StringTable == ProtoBuf$StringTable.getDefaultInstance()) {
            return this;
        }
        if (!protoBuf$StringTable.string_.isEmpty()) {
            // Adopts the incoming list without copying. For example, merging A with ["x"] into an
            // empty builder makes strings A's list with bit 0 clear; merging B with ["y"] then
            // copies ["x"] into a new mutable list, sets bit 0 and appends, giving ["x", "y"].
            if (this.strings.isEmpty()) {
                this.strings = protoBuf$StringTable.string_;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.strings = new MutableStringEntryList(this.strings);
                    this.bitField |= 1;
                }
                this.strings.addAll(protoBuf$StringTable.string_);
            }
        }
        // Unknown fields from each merged message are appended to this builder's unknown fields.
        setUnknownFields(getUnknownFields().concat(protoBuf$StringTable.unknownFields));
        return this;
    }

    @Override // unnamed.StringTableView
    public final boolean isInitialized() {
        return true;
    }
}
