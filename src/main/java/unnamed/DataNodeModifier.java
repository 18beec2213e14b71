/*
 * Compose node operation with one object parameter, the parameter built from 0 and named "data".
 * Applying it reads that object from the accessor and stores it as the slot writer's aux value
 * through updateAux. A single shared INSTANCE is used.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class DataNodeModifier extends ComposeNodeBase {
  public static final int $stable = 0;

  public static final DataNodeModifier INSTANCE = new DataNodeModifier(0, 1, 1, null);

  public final int getData_w8_IdGo() {
    return ObjectParameter.constructor_impl(0);
  }

  @Override
  public final void applyToAux(UnsafeAccessor unsafeAccessor, Applier composeNodeCoordinator,
      SlotWriter composeNodeScope, RecomposeEventSink recomposeEventSink,
      ComposeNodeLayout composeNodeLayout) {
    composeNodeScope.updateAux(unsafeAccessor.getObject_PtL_UHM(this.getData_w8_IdGo()));
  }

  @Override
  public String objectParamName_PtL_UHM(int i) {
    // Only the data parameter's index maps to "data"; any other index falls back to the base class
    // naming.
    if (ObjectParameter.equals_impl0(i, this.getData_w8_IdGo())) {
      return "data";
    }
    return super.objectParamName_PtL_UHM(i);
  }

  public DataNodeModifier(int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
    super(i, i2, i3, defaultConstructorMarker);
  }
}
