/*
 * A mutable float list contract with unboxed get, set and add. The generic mutableCopyWithCapacity
 * forwards to the float-typed copy, so implementers only write mutableCopyWithCapacityFloat.
 */
package unnamed;

public interface MutableFloatList extends MutableListBase {
   void addFloat(float element);

   @Override
   default MutableListBase mutableCopyWithCapacity(int capacity) {
      return this.mutableCopyWithCapacityFloat(capacity);
   }

   MutableFloatList mutableCopyWithCapacityFloat(int capacity);

   @Override
   boolean isModifiable();

   @Override
   void makeImmutable();

   float setFloat(int index, float element);

   float getFloat(int index);
}
