/*
 * Map from long keys to values kept in two parallel arrays sorted by key. The first size slots are
 * searched by binary search. newWith builds a new map with one key added, in key order, and drops
 * every slot whose value is null, so null acts as a removal marker. trySet writes in place into
 * the existing values array and never adds a key.
 */
package unnamed;

public final class ImmutableLongMap {
   public static final int $stable = 8;
   public final int size;
   public final long[] keys;
   public final Object[] values;

   public ImmutableLongMap(int size, long[] keys, Object[] values) {
      this.size = size;
      this.keys = keys;
      this.values = values;
   }

   /**
    * Returns the index of key, or -(insertion point + 1) when it is absent. An empty map gives -1.
    * With one key 10, searching 5 gives -1 and searching 15 gives -2.
    */
   public final int indexOfKey(long key) {
      int low = 0;
      int high = this.size - 1;
      if (high == -1) {
         return -1;
      } else if (high == 0) {
         long keyA = this.keys[0];
         return keyA == key ? 0 : (keyA > key ? -1 : -2);
      } else {
         while (low <= high) {
            // Unsigned shift takes the midpoint of low and high. For keys [10,20,30] and key 25:
            // the middle is 1 (20 < 25), so low becomes 2; the middle is then 2 (30 > 25), so high
            // becomes 1; the result is -(2+1) = -3.
            int middle = low + high >>> 1;
            long middleVal = this.keys[middle];
            long comparison = middleVal - key;
            if (comparison < 0L) {
               low = middle + 1;
            } else {
               if (!(comparison > 0L)) {
                  return middle;
               }

               high = middle - 1;
            }
         }

         return -(low + 1);
      }
   }

   public final Object get(long key) {
      int index = this.indexOfKey(key);
      return index >= 0 ? this.values[index] : null;
   }

   /**
    * The result size is the number of non-null values in the whole values array plus one for the
    * new entry.
    */
   public final ImmutableLongMap newWith(long keyToInsert, Object newValue) {
      Object[] currentValues = this.values;
      int valueCount = currentValues.length;
      int nonNullCount = 0;

      for(int i = 0; i < valueCount; ++i) {
         Object value = currentValues[i];
         if (value != null) {
            ++nonNullCount;
         }
      }

      int newSize = nonNullCount + 1;
      long[] resultKeys = new long[newSize];
      Object[] resultValues = new Object[newSize];
      int srcIndex;
      int dstIndex;
      long srcKey;
      Object srcValue;
      if (newSize > 1) {
         dstIndex = 0;

         // Copies entries with keys up to keyToInsert, skipping null values, and stops at the
         // first larger key.
         for(srcIndex = 0; dstIndex < newSize && srcIndex < this.size; ++srcIndex) {
            srcKey = this.keys[srcIndex];
            srcValue = this.values[srcIndex];
            if (srcKey > keyToInsert) {
               break;
            }

            if (srcValue != null) {
               resultKeys[dstIndex] = srcKey;
               resultValues[dstIndex] = srcValue;
               ++dstIndex;
            }
         }

         // All source slots were used, so the new key goes last. For keys [1,3] with key 5, slot 2
         // gets 5.
         if (srcIndex == this.size) {
            resultKeys[nonNullCount] = keyToInsert;
            resultValues[nonNullCount] = newValue;
         } else {
            // Inserts at the break point and then copies the remaining non-null entries until the
            // array is full. For keys [1,3] with key 2, the result is 1, 2, 3.
            resultKeys[dstIndex] = keyToInsert;
            resultValues[dstIndex] = newValue;
            ++dstIndex;

            for(int restIndex = srcIndex; dstIndex < newSize; ++restIndex) {
               srcKey = this.keys[restIndex];
               srcValue = this.values[restIndex];
               if (srcValue != null) {
                  resultKeys[dstIndex] = srcKey;
                  resultValues[dstIndex] = srcValue;
                  ++dstIndex;
               }
            }
         }
      } else {
         // With no non-null values the result holds only the new entry.
         resultKeys[0] = keyToInsert;
         resultValues[0] = newValue;
      }

      return new ImmutableLongMap(newSize, resultKeys, resultValues);
   }

   /**
    * Returns false for an absent key. Otherwise it overwrites the slot in the values array this
    * map shares with its constructor argument.
    */
   public final boolean trySet(long key, Object newValue) {
      int index = this.indexOfKey(key);
      if (index < 0) {
         return false;
      } else {
         this.values[index] = newValue;
         return true;
      }
   }
}
