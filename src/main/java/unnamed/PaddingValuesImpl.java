/*
 * Immutable padding with four Dp sides stored as raw floats. Left and right are resolved from
 * start and end according to the layout direction. A masking constructor lets callers leave out
 * any side, which then becomes zero dp, and the main constructor rejects negative sides. equals,
 * hashCode and toString all cover the four sides in the order start, top, end, bottom.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Dp;

public final class PaddingValuesImpl implements PaddingValues {
  public static final int $stable = 0;
  public final float start;
  public final float top;
  public final float end;
  public final float bottom;

  // Each bit of mask marks a side that falls back to 0.dp.
  public PaddingValuesImpl(float start, float top, float end, float bottom, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Example: mask 5 (bits 1 and 4) zeroes start and end and keeps the given top and bottom; mask
    // 0 keeps all four values as passed.
    this((mask & 1) != 0 ? Dp.constructor_impl(0.0f) : start, (mask & 2) != 0 ? Dp.constructor_impl(0.0f) : top,
        (mask & 4) != 0 ? Dp.constructor_impl(0.0f) : end, (mask & 8) != 0 ? Dp.constructor_impl(0.0f) : bottom, null);
  }

  public PaddingValuesImpl(float start, float top, float end, float bottom, DefaultConstructorMarker defaultConstructorMarker) {
    this.start = start;
    this.top = top;
    this.end = end;
    this.bottom = bottom;
    // The non-short-circuit & evaluates all four comparisons. A NaN side also fails the check,
    // because NaN >= 0 is false.
    if (!((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f))) {
      Assertions.throwIllegalArgumentException("Padding must be non-negative");
    }
  }

  public static void getBottom_D9Ej5fM$annotations() {
  }

  public static void getEnd_D9Ej5fM$annotations() {
  }

  public static void getStart_D9Ej5fM$annotations() {
  }

  public static void getTop_D9Ej5fM$annotations() {
  }

  @Override
  public float calculateBottomPadding_D9Ej5fM() {
    return this.bottom;
  }

  @Override
  public float calculateLeftPadding_u2uoSUM(LayoutDirection layoutDirection) {
    // In Ltr layouts, left is the start side; in any other direction it is the end side. For
    // example, start 4 and end 8 in Rtl give 8.
    boolean isLtr = layoutDirection == LayoutDirection.Ltr;
    float value = this.start;
    return isLtr ? value : this.end;
  }

  @Override
  public float calculateRightPadding_u2uoSUM(LayoutDirection layoutDirection) {
    // Mirrors the left case: Ltr gives end, and any other direction gives start.
    boolean isLtr = layoutDirection == LayoutDirection.Ltr;
    float value = this.end;
    return isLtr ? value : this.start;
  }

  @Override
  public float calculateTopPadding_D9Ej5fM() {
    return this.top;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof PaddingValuesImpl)) {
      return false;
    }
    PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
    // Compares each side with Dp equality. Objects of other types fail the instanceof check and
    // never match.
    return Dp.equals_impl0(this.start, paddingValuesImpl.start)
        && Dp.equals_impl0(this.top, paddingValuesImpl.top)
        && Dp.equals_impl0(this.end, paddingValuesImpl.end)
        && Dp.equals_impl0(this.bottom, paddingValuesImpl.bottom);
  }

  public final float getBottom_D9Ej5fM() {
    return this.bottom;
  }

  public final float getEnd_D9Ej5fM() {
    return this.end;
  }

  public final float getStart_D9Ej5fM() {
    return this.start;
  }

  public final float getTop_D9Ej5fM() {
    return this.top;
  }

  @Override
  public int hashCode() {
    // Combines the four sides in the order start, top, end, bottom, using the multiplier 31 at
    // each step.
    int startHash = Dp.hashCode_impl(this.start) * 31;
    int withTop = StringFormat.hashFloatCombine(this.top, startHash, 31);
    int withEnd = StringFormat.hashFloatCombine(this.end, withTop, 31);
    return Dp.hashCode_impl(this.bottom) + withEnd;
  }

  @Override
  public String toString() {
    String startText = Dp.toString_impl(this.start);
    String topText = Dp.toString_impl(this.top);
    String endText = Dp.toString_impl(this.end);
    String bottomText = Dp.toString_impl(this.bottom);
    // Produces text of the form PaddingValues(start=…, top=…, end=…, bottom=…), using each side's
    // Dp text.
    return StringConcat.appendAndBuild(
        FieldToStringHelper.startBuilder(
            "PaddingValues(start=",
            startText,
            ", top=",
            topText,
            ", end="),
        endText, ", bottom=", bottomText, ")");
  }
}
