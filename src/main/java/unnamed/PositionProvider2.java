/*
 * Computes an int position from an anchor rectangle, a size given as a long, and flags.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;

public interface PositionProvider2 {
  int position_JVtK1S4(IntRect anchor, long size, int flags);
}
