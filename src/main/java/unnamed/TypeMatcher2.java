/*
 * Tests a type against a fixed array of types using Guava TypeToken subtyping, with an optional
 * negation.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;

public final class TypeMatcher2 {
   public final Type[] types;
   public final boolean negated;

   public TypeMatcher2(Type[] types, boolean negated) {
      this.types = types;
      this.negated = negated;
   }

   public final boolean matches(Type type) {
      for(Type extracted : this.types) {
         // Without negation, the result is true only if every stored type is a subtype of type;
         // with negation, it is true once any stored type is. An empty array gives true without
         // negation and false with it.
         if (TypeToken.of(extracted).isSubtypeOf(type) == this.negated) {
            return this.negated;
         }
      }

      return !this.negated;
   }
}
