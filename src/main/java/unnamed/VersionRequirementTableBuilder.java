/*
 * Protobuf builder whose state is the requirement_ list. Bit 0 of bitField0 marks that
 * requirement_ is a private mutable ArrayList; while the bit is clear, the list may be shared or
 * be the empty list, so merging copies it before adding. buildPartial freezes the list and shares
 * it with the table it builds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class VersionRequirementTableBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.d
      implements VersionRequirementTableOrBuilder {

   public int bitField0;
   public List requirement_ = Collections.EMPTY_LIST;

   @Override
   public ProtoBuf$VersionRequirementTable getDefaultInstanceForType() {
      return ProtoBuf$VersionRequirementTable.getDefaultInstance();
   }

   @Override
   public kotlin.reflect.jvm.internal.impl.protobuf.d mergeFrom(GeneratedMessageLite message) {
      return this.mergeFrom((ProtoBuf$VersionRequirementTable) message);
   }

   @Override
   public VersionRequirementTableBuilder mergeFrom(CodedInputStream input, ExtensionRegistry registry)
         throws InvalidProtocolBufferException {
      ProtoBuf$VersionRequirementTable unfinished = null;
      ProtoBuf$VersionRequirementTable parsed;

      try {
         // parsePartialFrom does not check initialization; that check happens in build().
         parsed = (ProtoBuf$VersionRequirementTable) ProtoBuf$VersionRequirementTable.PARSER.parsePartialFrom(input, registry);
      } catch (InvalidProtocolBufferException e) {
         unfinished = (ProtoBuf$VersionRequirementTable) e.getUnfinishedMessage();
         // The exception is rethrown after the finally block merges the partial message, so
         // callers still see the failure.
         throw e;
      } finally {
         // keep whatever was read before a failure
         if (unfinished != null) {
            this.mergeFrom(unfinished);
         }
      }

      if (parsed != null) {
         this.mergeFrom(parsed);
      }

      return this;
   }

   @Override
   public ProtoBuf$VersionRequirementTable build() {
      ProtoBuf$VersionRequirementTable table = this.buildPartial();
      if (table.isInitialized()) {
         return table;
      } else {
         throw new UninitializedMessageException(table);
      }
   }

   public ProtoBuf$VersionRequirementTable buildPartial() {
      ProtoBuf$VersionRequirementTable table = new ProtoBuf$VersionRequirementTable(this, null);
      // An owned list is wrapped unmodifiable and the bit is cleared, so the table and the builder
      // now share the list and any later merge copies it before writing.
      if ((this.bitField0 & 1) == 1) {
         this.requirement_ = Collections.unmodifiableList(this.requirement_);
         this.bitField0 &= -2;
      }

      table.requirement_ = this.requirement_;
      return table;
   }

   @Override
   public VersionRequirementTableBuilder clone() {
      // Cloning goes through buildPartial, so the source builder also ends up with a frozen,
      // shared list.
      return (new VersionRequirementTableBuilder()).mergeFrom(this.buildPartial());
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   public VersionRequirementTableBuilder mergeFrom(ProtoBuf$VersionRequirementTable other) {
      // This is an identity comparison: only the default instance itself is skipped, not an equal
      // but distinct table.
      if (other == ProtoBuf$VersionRequirementTable.getDefaultInstance()) {
         return this;
      } else {
         if (!other.requirement_.isEmpty()) {
            // An empty list is replaced by the other table's list without copying; for example,
            // merging [a, b] into an empty builder shares that list and keeps bit 0 clear.
            if (this.requirement_.isEmpty()) {
               this.requirement_ = other.requirement_;
               this.bitField0 &= -2;
            } else {
               // The first addition to a shared list copies it into a new ArrayList and sets bit
               // 0, so later merges append in place; for example, [a] merged with [b] becomes a
               // private [a, b].
               if ((this.bitField0 & 1) != 1) {
                  this.requirement_ = new ArrayList(this.requirement_);
                  this.bitField0 |= 1;
               }

               this.requirement_.addAll(other.requirement_);
            }
         }

         this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
         return this;
      }
   }
}
