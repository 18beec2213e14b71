/*
 * Holds the arguments of one composable call so the call can run again. invoke casts the composer,
 * recomputes the flags and repeats the call to androidx.compose.material3.l.b with the ten
 * captured values. It then returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeContentLambda6 implements Function22 {
  public final String title;
  public final Modifier state;
  public final boolean enabled;
  public final ComposableSlot colors;
  public final boolean showIcon;
  public final boolean showDivider;
  public final boolean showSwitch;
  public final boolean checked;
  public final String subtitle;
  public final ClickCallback onClick;
  public final int changedFlags;

  public ComposeContentLambda6(String title, Modifier state, boolean enabled, ComposableSlot colors,
      boolean showIcon, boolean showDivider, boolean showSwitch, boolean checked, String subtitle,
      ClickCallback onClick, int changedFlags) {
    this.title = title;
    this.state = state;
    this.enabled = enabled;
    this.colors = colors;
    this.showIcon = showIcon;
    this.showDivider = showDivider;
    this.showSwitch = showSwitch;
    this.checked = checked;
    this.subtitle = subtitle;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composer, Object callGraphResult) {
    Composer composerValue = (Composer) composer;
    ((Integer) callGraphResult).intValue();
    // The flags passed on come only from the captured changedFlags with the lowest bit set, and
    // updateChangedFlags then adjusts them; for example, a captured value of 6 becomes 7 before
    // that call.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    androidx.compose.material3.l.b(title, state, enabled, colors, showIcon, showDivider, showSwitch, checked,
        subtitle, onClick, composerValue, updatedFlags);
    return Unit.INSTANCE;
  }
}
