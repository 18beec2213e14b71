/*
 * Abstract base whose only constructor takes a DefaultConstructorMarker and does nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ComposeStableBase {
   public static final int $stable = 8;

   public ComposeStableBase(DefaultConstructorMarker $constructor_marker) {
   }
}
