/*
 * Gives a type's supertypes as its neighbours in a graph walk. When the classifier is a ClassInfo,
 * a type without arguments gets the class's supertypes as they are. A type with arguments gets
 * them substituted into each supertype, so a List<String> node yields supertypes with String in
 * place of the parameter. A non-class classifier or a failed substitution is reported through
 * Failures.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public class SupertypeNeighbors implements NeighborGraph {
   public static final SupertypeNeighbors INSTANCE = new SupertypeNeighbors();

   @Override
   public Iterable getNeighbors(Object node) {
      TreeNode current = (TreeNode) node;
      ClassifierNode classifier = current.getClassifier();
      ClassInfo classInfo;
      if (classifier instanceof ClassInfo) {
         classInfo = (ClassInfo) classifier;
      } else {
         classInfo = null;
      }

      if (classInfo != null) {
         Iterable supertypes = classInfo.getSupertypes();
         if (current.getArguments().isEmpty()) {
            return supertypes;
         } else {
            // The substitutor maps the class's type parameters to this type's arguments. The casts
            // assume every node here is a KTypeImpl.
            TypeSubstitutor substitutor = TypeSubstitutor.create(((KTypeImpl) current).getType());
            // The list is presized to the supertype count, with 10 as the fallback.
            ArrayList result = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(supertypes, 10));
            for(TreeNode supertype : (Iterable<TreeNode>) supertypes) {
               supertype.getClass();
               UnwrappedType substituted = substitutor.substitute(((KTypeImpl) supertype).getType(), Variance.INVARIANT);
               if (substituted == null) {
                  Failures.throwWithParts("Type substitution failed: ", supertype, " (", current);
                  return null;
               }

               // Each substituted type is wrapped again as a KTypeImpl, so callers get the same
               // node type back.
               result.add(new KTypeImpl(substituted, null, 2, null));
            }

            return result;
         }
      } else {
         Failures.throwWithPrefix(current, "Supertype not a class: ");
         return null;
      }
   }

}
