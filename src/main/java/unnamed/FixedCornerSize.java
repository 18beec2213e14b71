/*
 * Keeps one fixed corner size and, for each shape, clamps it between zero and half the shorter
 * side of the bounds.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** {@link CornerSizeCalculator} that returns a specific size. */
public final class FixedCornerSize implements CornerSizeCalculator {

  public final float cornerSize;

  public FixedCornerSize(float size) {
    this.cornerSize = size;
  }

  /**
   * Takes the size the source reports at this moment; later changes to the source are not
   * followed.
   */
  public static FixedCornerSize createFromCornerSize(CornerSizeSource cornerSize) {
    return new FixedCornerSize(cornerSize.getCornerSize());
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // For a 100 by 40 rect the limit is 20, so a stored 30 yields 20 and a negative size yields 0.
    float maxPossibleSize = Math.min(bounds.width() / 2, bounds.height() / 2);
    return RangeMath.clamp(cornerSize, 0, maxPossibleSize);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FixedCornerSize)) {
      return false;
    }
    FixedCornerSize other = (FixedCornerSize) o;
    return cornerSize == other.cornerSize;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {cornerSize});
  }
}
