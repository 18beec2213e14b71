/*
 * Maps each EnterExitState ordinal to a fixed case number: Visible is 1, PreEnter is 2 and
 * PostExit is 3.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateSwitchMap {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[EnterExitState.values().length];
    // Each slot is set in its own try, so a constant missing at run time leaves that slot at 0.
    try {
      mapping[EnterExitState.Visible.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[EnterExitState.PreEnter.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[EnterExitState.PostExit.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
