/*
 * Base for objects that belong to a TraceOwner and must define, through recycle(), how they are
 * reclaimed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class Recyclable {
   @NotNull
   public final TraceOwner owner;

   public Recyclable(@NotNull TraceOwner owner) {
      this.owner = owner;
   }

   @NotNull
   public TraceOwner getOwner$tracing() {
      return this.owner;
   }

   public abstract void recycle();
}
