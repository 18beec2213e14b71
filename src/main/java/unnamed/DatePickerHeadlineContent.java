/*
 * Captures every argument of a DatePickerHeadline call so that Compose can run the call again
 * later with a composer. invoke replays the call on the stored owner with the same values. It
 * ignores the flags argument passed in and uses the changed masks stored at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DatePickerHeadlineContent implements BiArgFunction {
  public final DateFormatter $displayMode;
  public final int $dateFormatMode;
  public final Long $selectedDateMillis;
  public final long $headlineContentColor;
  public final int $$changed;
  public final int $$stableChanged;
  public final DatePickerOwner $this_DatePickerHeadline;
  public final Modifier $modifier;

  public DatePickerHeadlineContent(final DatePickerOwner datePickerOwner, final Long selectedDateMillis, int dateFormatMode, final DateFormatter displayMode, final Modifier modifier, final long headlineContentColor, final int $$changed, final  int $$stableChanged) {
    this.$this_DatePickerHeadline = datePickerOwner;
    this.$selectedDateMillis = selectedDateMillis;
    this.$dateFormatMode = dateFormatMode;
    this.$displayMode = displayMode;
    this.$modifier = modifier;
    this.$headlineContentColor = headlineContentColor;
    this.$$changed = $$changed;
    this.$$stableChanged = $$stableChanged;
  }

  @Override
  public final Object invoke(final Object composer, final Object changed) {
    final Composer composer2 = (Composer)composer;
    // OR-ing 1 sets the lowest bit of the stored changed mask before updateChangedFlags adjusts
    // it. The stable mask is passed unchanged, and the result is always Unit.
    this.$this_DatePickerHeadline.DatePickerHeadline_ISIPfiY(this.$selectedDateMillis, this.$dateFormatMode, this.$displayMode, this.$modifier, this.$headlineContentColor, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$stableChanged);
    return Unit.INSTANCE;
  }
}
