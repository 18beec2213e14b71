/*
 * Static helpers for enhancing Java types from qualifiers. They pick an enhanced nullability as a
 * three-state Boolean, swap a class between its mutable and read-only forms at flexible-type
 * bounds, and merge a list of Annotations into one. Two shared single-annotation containers are
 * built once at class load. The nullability check delegates to a checker using the default type
 * context.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;

public abstract class TypeEnhancementUtils {
   /**
    * requireNonNull throws during class initialisation if either name constant is null, so no
    * container is ever built around a null name.
    */
   public static final SingleAnnotationContainer enhancedNullabilityAnnotations = new SingleAnnotationContainer(Objects.requireNonNull(EnhancedAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION));
   public static final SingleAnnotationContainer enhancedMutabilityAnnotations = new SingleAnnotationContainer(Objects.requireNonNull(EnhancedAnnotationNames.ENHANCED_MUTABILITY_ANNOTATION));

   /**
    * One element is returned as it is. Two or more are copied into a list and wrapped in
    * CompositeAnnotations. An empty list is reported through StateErrors.fail, and null is
    * returned only if control comes back from that call.
    */
   public static final Annotations _access$compositeAnnotationsOrSingle(List annotationsList) {
      int size = annotationsList.size();
      if (size != 0) {
         if (size != 1) {
            return new CompositeAnnotations(CollectionsKt.toList(annotationsList));
         }
         return (Annotations) CollectionsKt.single(annotationsList);
      }
      StateErrors.fail("At least one Annotations object expected");
      return null;
   }

   /**
    * Returns the replacement classifier, or null for no change. Only a ClassSymbol at a position
    * shouldEnhance accepts is considered. READ_ONLY at FLEXIBLE_LOWER turns a mutable class into
    * its read-only form. MUTABLE at FLEXIBLE_UPPER turns a read-only class into its mutable form.
    * Every other combination returns null.
    */
   public static final ClassifierSymbol _access$enhanceMutability(ClassifierSymbol classifier,
         JavaTypeQualifiers qualifiers, TypeComponentPosition position) {
      MutabilityClassMapper mapper = MutabilityClassMapper.INSTANCE;
      if (EnhancementPositions.shouldEnhance(position) && classifier instanceof ClassSymbol) {
         if (qualifiers.getMutability() == MutabilityQualifier.READ_ONLY && position == TypeComponentPosition.FLEXIBLE_LOWER) {
            ClassSymbol classSymbol = (ClassSymbol) classifier;
            if (mapper.isMutable(classSymbol)) {
               return mapper.convertMutableToReadOnly(classSymbol);
            }
         }
         if (qualifiers.getMutability() == MutabilityQualifier.MUTABLE && position == TypeComponentPosition.FLEXIBLE_UPPER) {
            ClassSymbol classSymbol = (ClassSymbol) classifier;
            if (mapper.isReadOnly(classSymbol)) {
               return mapper.convertReadOnlyToMutable(classSymbol);
            }
         }
      }
      return null;
   }

   /**
    * Returns null when the position is not enhanced, when nullability is absent (mapped stays -1),
    * or when the switch table maps it to anything other than 1 or 2. Mapped 1 gives TRUE and
    * mapped 2 gives FALSE.
    */
   public static final Boolean _access$getEnhancedNullability(JavaTypeQualifiers qualifiers,
         TypeComponentPosition position) {
      if (EnhancementPositions.shouldEnhance(position)) {
         NullabilityQualifier nullability = qualifiers.getNullability();
         int mapped;
         if (nullability == null) {
            mapped = -1;
         } else {
            mapped = NullabilityWhenMappings.$EnumSwitchMapping$0[nullability.ordinal()];
         }
         if (mapped == 1) {
            return Boolean.TRUE;
         }
         if (mapped == 2) {
            return Boolean.FALSE;
         }
      }
      return null;
   }

   public static final Annotations getENHANCED_NULLABILITY_ANNOTATIONS() {
      return enhancedNullabilityAnnotations;
   }

   public static final boolean hasEnhancedNullability(ClassifierNode node) {
      return EnhancedNullabilityChecker.hasEnhancedNullability(DefaultTypeContext.INSTANCE, node);
   }
}
