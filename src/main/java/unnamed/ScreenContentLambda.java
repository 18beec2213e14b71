/*
 * Captures every argument of one CafeDropdownMenuContent call so Compose can run that call again
 * with a new Composer; invoke replays the stored values unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function22 {
  public final DropdownMenuState composer;
  public final MutableState slotTable;
  public final float innerPadding;
  public final float outerPadding;
  public final Modifier shape;
  public final long color;
  public final Function3 content;
  public final int changedFlags;

  public ScreenContentLambda(
      DropdownMenuState composer,
      MutableState slotTable,
      float innerPadding,
      float outerPadding,
      Modifier shape,
      long color,
      Function3 content,
      int changedFlags) {
    this.composer = composer;
    this.slotTable = slotTable;
    this.innerPadding = innerPadding;
    this.outerPadding = outerPadding;
    this.shape = shape;
    this.color = color;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    ((Integer) o1).getClass();
    // The second argument must be an Integer, checked by the cast above, but its value is unused;
    // bit 0 is set on the stored changed mask and the result goes through updateChangedFlags
    // before the call.
    CafeDropdownMenuKt.CafeDropdownMenuContent(
        this.composer,
        this.slotTable,
        this.innerPadding,
        this.outerPadding,
        this.shape,
        this.color,
        this.content,
        (Composer) o,
        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    return Unit.INSTANCE;
  }
}
