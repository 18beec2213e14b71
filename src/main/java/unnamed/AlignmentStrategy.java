package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface AlignmentStrategy {
  /**
   * Returns the aligned position for the given packed sizes and layout direction.
   */
  long align_KFBX0sM(long containerSize, long itemSize, LayoutDirection layoutDirection);

  public static AlignmentDefaults Companion = AlignmentDefaults.INSTANCE;
}
