/*
 * Holds every argument of a SelectionHandle call. When invoked with a Composer, it calls
 * SelectionHandle again with the same values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class SelectionHandleLambda implements Function22 {
  public final SelectionState state;
  public final boolean isStartHandle;
  public final ResolvedTextDirection direction;
  public final boolean handlesCrossed;
  public final long position;
  public final float lineHeight;
  public final Modifier modifier;
  /**
   * The change flags of the original call; bit 0 is forced on before each re-invocation.
   */
  public final int $$changed;
  /**
   * The default-argument mask, passed through unchanged.
   */
  public final int $$default;

  public SelectionHandleLambda(SelectionState selectionState, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long position, float lineHeight, Modifier modifier, int changed, int defaults) {
    this.state = selectionState;
    this.isStartHandle = isStartHandle;
    this.direction = direction;
    this.handlesCrossed = handlesCrossed;
    this.position = position;
    this.lineHeight = lineHeight;
    this.modifier = modifier;
    this.$$changed = changed;
    this.$$default = defaults;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // For example, a stored $$changed of 6 becomes 6 | 1 = 7 before it is passed to
    // updateChangedFlags.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    SelectionHandleKt.SelectionHandle_wLIcFTc(this.state, this.isStartHandle, this.direction, this.handlesCrossed, this.position, this.lineHeight, this.modifier, composer, $changed, this.$$default);
    return Unit.INSTANCE;
  }
}
