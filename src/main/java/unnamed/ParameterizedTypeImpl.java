/*
 * Represents a generic type as a raw type with its type arguments and an optional owner, checking
 * those parts when built. Instances compare, hash and print by value. The argument array is cloned
 * on the way in and on the way out, so callers cannot change the stored arguments.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
   public final Type ownerType;
   public final Type rawType;
   public final Type[] typeArguments;

   public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
      // The owner check runs only when the raw type is a Class; any other raw Type is accepted as
      // given.
      if(rawType instanceof Class) {
         Class rawClass = (Class)rawType;
         boolean ownerMissing;
         if(ownerType == null) {
            ownerMissing = true;
         } else {
            ownerMissing = false;
         }

         // A nested raw class needs an owner type, a top-level one must have none.
         if(ownerMissing != (rawClass.getEnclosingClass() == null)) {
            // Construction stops here on a mismatch, for example java.util.List passed with a
            // non-null owner.
            ModeDispatcher.throwIllegalArgument();
            throw null;
         }
      }

      // Each argument is null-checked and passed to checkNotPrimitive before anything is stored.
      int count = typeArguments.length;

      for(int i = 0; i < count; ++i) {
         Type typeArgument = typeArguments[i];
         Objects.requireNonNull(typeArgument, "typeArgument == null");
         EntryElements.checkNotPrimitive(typeArgument);
      }

      this.ownerType = ownerType;
      this.rawType = rawType;
      this.typeArguments = (Type[])typeArguments.clone();
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      // Equality works against any ParameterizedType, not only this class, through
      // EntryElements.typesEqual.
      if(other instanceof ParameterizedType && EntryElements.typesEqual(this, (ParameterizedType)other)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public Type[] getActualTypeArguments() {
      return (Type[])this.typeArguments.clone();
   }

   @Override
   public Type getOwnerType() {
      return this.ownerType;
   }

   @Override
   public Type getRawType() {
      return this.rawType;
   }

   @Override
   public int hashCode() {
      // The result is the XOR of the argument, raw and owner hashes, with a null owner
      // contributing 0.
      int argumentsHash = Arrays.hashCode(this.typeArguments);
      int rawHash = this.rawType.hashCode();
      int ownerHash = 0;
      if(this.ownerType != null) {
         ownerHash = this.ownerType.hashCode();
      }

      return rawHash ^ argumentsHash ^ ownerHash;
   }

   @Override
   public String toString() {
      // With no arguments, only the raw type's name is printed, without angle brackets.
      if(this.typeArguments.length == 0) {
         return EntryElements.typeName(this.rawType);
      } else {
         // Capacity allows about 30 characters per type name, for example 60 for one argument; the
         // builder grows if needed.
         StringBuilder builder = new StringBuilder((this.typeArguments.length + 1) * 30);
         builder.append(EntryElements.typeName(this.rawType));
         builder.append("<");
         builder.append(EntryElements.typeName(this.typeArguments[0]));

         // A raw Map with String and Integer prints as Map<String, Integer>, each name in the form
         // typeName gives; the owner is not printed.
         for(int i = 1; i < this.typeArguments.length; ++i) {
            builder.append(", ");
            builder.append(EntryElements.typeName(this.typeArguments[i]));
         }

         builder.append(">");
         return builder.toString();
      }
   }
}
