/*
 * Extends ProtobufList with int element access by index, appending, and an int-typed mutable copy.
 * The default mutableCopyWithCapacity casts this to IntArrayList, so any implementation that is
 * not an IntArrayList must override it.
 */
package unnamed;

public interface MutableIntList extends ProtobufList {
   void addInt(int value);

   int getInt(int index);

   @Override
   boolean isModifiable();

   @Override
   void makeImmutable();

   // Int-specialized variant of mutableCopyWithCapacity.
   MutableIntList copyMutableWithCapacity(int capacity);

   @Override
   default ProtobufList mutableCopyWithCapacity(int capacity) {
      return ((IntArrayList) this).copyMutableWithCapacity(capacity);
   }

   int setInt(int index, int value);
}
