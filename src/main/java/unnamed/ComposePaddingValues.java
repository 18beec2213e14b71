/*
 * Adapts Compose PaddingValues to an interface that asks for each inset in whole pixels. Each
 * getter reads one side from the PaddingValues in Dp and rounds it to pixels with the Density it
 * is given. Left and right are resolved against the supplied layout direction; top and bottom need
 * none. Equality and hash code defer to the wrapped PaddingValues, and toString lists the four
 * sides in Dp.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Dp;

public final class ComposePaddingValues implements Insets4 {

  public final PaddingValues paddingValues;

  public ComposePaddingValues(
    PaddingValues paddingValues
  ) {
    this.paddingValues = paddingValues;
  }

  @Override
  public boolean equals(
    Object anyObject2
  ) {
    if (this == anyObject2) {
      return true;
    }
    if (!(anyObject2 instanceof ComposePaddingValues)) {
      return false;
    }
    // Two wrappers are equal when their PaddingValues are equal; Intrinsics.areEqual also counts
    // two nulls as equal.
    return Intrinsics.areEqual(
      ((ComposePaddingValues) anyObject2).paddingValues, paddingValues);
  }

  @Override
  public int getBottom(
    Density screenDensity
  ) {
    // roundToPx scales by density and then rounds. For example, 10.dp at density 2.75 gives 27.5,
    // which rounds to 28 px.
    return screenDensity.roundToPx_0680j_4(
      paddingValues.calculateBottomPadding_D9Ej5fM());
  }

  @Override
  public int getLeft(
    Density screenDensity,
    LayoutDirection layoutDirection 
  ) {
    // For start/end based padding, an Rtl direction makes left the end padding and Ltr makes it
    // the start padding.
    return screenDensity.roundToPx_0680j_4(
      paddingValues.calculateLeftPadding_u2uoSUM(layoutDirection));
  }

  @Override
  public int getRight(
    Density screenDensity2,
      LayoutDirection layoutDirection
  ) {
    return screenDensity2.roundToPx_0680j_4(
      paddingValues.calculateRightPadding_u2uoSUM(layoutDirection));
  }

  @Override
  public int getTop(
    Density screenDensity
  ) {
    return screenDensity.roundToPx_0680j_4(
      paddingValues.calculateTopPadding_D9Ej5fM());
  }

  @Override
  public int hashCode() {
    return paddingValues.hashCode();
  }

  @Override
  public String toString() {
    // toString always resolves as Ltr, so for start/end padding it prints start, top, end, bottom
    // whatever the real direction is.
    LayoutDirection layoutDirection = LayoutDirection.Ltr;
    float calculateLeftPadding_u2uoSUM =
      paddingValues.calculateLeftPadding_u2uoSUM(layoutDirection);
    float calculateTopPadding_D9Ej5fM = paddingValues.calculateTopPadding_D9Ej5fM();
    float calculateRightPadding_u2uoSUM =
      paddingValues.calculateRightPadding_u2uoSUM(layoutDirection);
    float calculateBottomPadding_D9Ej5fM = paddingValues.calculateBottomPadding_D9Ej5fM();
    String dpLeft = Dp.toString_impl(calculateLeftPadding_u2uoSUM);
    String dpTop = Dp.toString_impl(calculateTopPadding_D9Ej5fM);
    String dpRight = Dp.toString_impl(calculateRightPadding_u2uoSUM);
    String dpBottom = Dp.toString_impl(calculateBottomPadding_D9Ej5fM);
    // The pieces are passed in the order left, top, right, bottom.
    return DebugLogKt.wrap(
      FieldToStringHelper.join(
       "PaddingValues(", 
       dpLeft,
       ", ",
       dpTop,
       ", "),
       dpRight,
       ", ",
       dpBottom,
       ")"
    );
  }
}
