/*
 * A reference that never holds anything: get and getEntry return null, clear does nothing, and
 * copying for a queue returns this same instance, so one object can serve for every empty
 * reference.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullCacheReference implements CacheReference {
   @Nullable
   public CacheNode getEntryNode() {
      return null;
   }

   @NotNull
   public CacheReference copyFor(@NotNull ReferenceQueue<Object> queue, @Nullable CacheNode entry) {
      return this;
   }

   @Override
   public void clear() {
   }

   @Override
   public CacheReference copyFor(ReferenceQueue queue, MapNode entry) {
      // Only a null entry takes this path.
      if (entry == null) {
         return copyFor(queue, (CacheNode) null);
      }
      CastErrors.fail();
      return null;
   }

   @Override
   public Object get() {
      return null;
   }

   @Nullable
   @Override
   public MapNode getEntry() {
      getEntryNode();
      return null;
   }
}
