/*
 * Walks an ArrayBackedSortedMap in two phases: first the entries in its entryList, by position,
 * then the overflowEntries map through a Map iterator created the first time it is needed. index
 * tracks the position in entryList and keeps growing past its end while overflow entries are
 * returned. remove() deletes from whichever store the last returned entry came from.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MapEntryIterator implements Iterator {
   /**
    * Starts at -1 so that the first next() reads position 0.
    */
   public int index;
   /**
    * Set by next() and cleared by remove(), so each returned entry allows one removal.
    */
   public boolean canRemove;
   @NotNull
   public final ArrayBackedSortedMap map;
   @Nullable
   public Iterator mapIterator;

   public MapEntryIterator(@NotNull ArrayBackedSortedMap map) {
      this.map = map;
      this.index = -1;
   }

   public final Iterator getMapIterator() {
      Iterator iterator = this.mapIterator;
      if (iterator == null) {
         iterator = this.map.overflowEntries.entrySet().iterator();
         this.mapIterator = iterator;
      }

      return iterator;
   }

   @Override
   public boolean hasNext() {
      boolean result;
      int current = this.index;
      ArrayBackedSortedMap sortedMap = this.map;
      // Example: with two list entries and index 1, 2 >= 2, so the answer rests on the overflow
      // map alone. The isEmpty test avoids creating its iterator when the map holds nothing.
      if (current + 1 >= sortedMap.entryList.size()) {
         Map overflow = sortedMap.overflowEntries;
         if (overflow.isEmpty() || !this.getMapIterator().hasNext()) {
            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @NotNull
   @Override
   public Map.Entry<Comparable<Object>, Object> next() {
      this.canRemove = true;
      ++this.index;
      ArrayBackedSortedMap sortedMap = this.map;
      if (this.index < sortedMap.entryList.size()) {
         return (Map.Entry)sortedMap.entryList.get(this.index);
      } else {
         return (Map.Entry)this.getMapIterator().next();
      }
   }

   @Override
   public void remove() {
      if (!this.canRemove) {
         ModeDispatcher.throwIllegalState("remove() was called before next()");
         return;
      }

      this.canRemove = false;
      ArrayBackedSortedMap sortedMap = this.map;
      sortedMap.ensureMutable();
      if (this.index < sortedMap.entryList.size()) {
         // Stepping index back makes the next call to next() read this same position again, where
         // the entry after the removed one lands if removeEntryAt shifts later entries down.
         int removedIndex = this.index--;
         sortedMap.removeEntryAt(removedIndex);
      } else {
         this.getMapIterator().remove();
      }
   }
}
