/*
 * Builds version requirements from a protobuf requirement table, through the Factory held in
 * Companion. Factory.create hands back the shared EMPTY instance when the table has no
 * requirements and otherwise builds a new instance from the table's list. EMPTY and Companion are
 * both set while the class initializes.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.collections.CollectionsKt;

public final class VersionRequirements {
   public static final VersionRequirements EMPTY;
   public static final VersionRequirements.Factory Companion;

   static {
      Companion = new VersionRequirements.Factory((DefaultConstructorMarker)null);
      CollectionsKt.emptyList();
      EMPTY = new VersionRequirements();
   }

   public VersionRequirements(List requirements, DefaultConstructorMarker marker) {
   }

   public VersionRequirements() {
   }

   public static final class Factory {
      public Factory(DefaultConstructorMarker marker) {
      }

      public final VersionRequirements create(ProtoBuf$VersionRequirementTable table) {
         // getClass() forces a NullPointerException on a null table before any field is read.
         table.getClass();
         int count = table.getRequirementCount();
         // Zero requirements reuse the single EMPTY object, so every empty result is the same
         // reference.
         if(count == 0) {
            return getEMPTY();
         } else {
            List requirementsList = table.getRequirementList();
            // requireNonNull throws NullPointerException if the table yields a null list.
            return new VersionRequirements(Objects.requireNonNull(requirementsList), null);
         }
      }

      public final VersionRequirements getEMPTY() {
         return VersionRequirements.EMPTY;
      }
   }
}
