/*
 * A stateless compose operation whose execute closes the currently open group on the given
 * SlotWriter and ignores all of its other arguments.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class EndGroupScope extends ComposeNodeBase {
   public static final int $stable = 0;
   /**
    * This is a shared singleton, and the class declares no fields of its own, so one instance
    * serves every use; the constructor arguments go unchanged to ComposeNodeBase.
    */
   public static final EndGroupScope INSTANCE = new EndGroupScope(0, 0, 3, null);

   @Override
   public final void execute(UnsafeAccessor unsafeAccessor, Applier composeNodeCoordinator, SlotWriter composeNodeScope, RecomposeEventSink recomposeEventSink, ComposeNodeLayout composeNodeLayout) {
      composeNodeScope.endGroup();
   }

   public EndGroupScope(int intCount, int objectCount, int mask, DefaultConstructorMarker marker) {
      super(intCount, objectCount, mask, marker);
   }
}
