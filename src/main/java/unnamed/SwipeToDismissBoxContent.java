/*
 * Recompose-scope lambda that re-runs the SwipeToDismissBox composable with the arguments captured
 * when it was created. Compose invokes it with a Composer and a changed-flags integer. It ignores
 * the passed flags, recomputes them from the captured changedFlags, and forwards everything
 * together with the captured defaultFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;

public final class SwipeToDismissBoxContent implements Function22 {
   public final Function3 backgroundContent;
   public final int changedFlags;
   public final int defaultFlags;
   public final Modifier direction;
   public final Function3 dismissContent;
   public final boolean enabled;
   public final boolean hasThreshold;
   public final boolean reverse;
   public final SwipeToDismissBoxState state;

   public SwipeToDismissBoxContent(SwipeToDismissBoxState state, Function3 backgroundContent, Modifier direction, boolean enabled, boolean reverse, boolean hasThreshold, Function3 dismissContent, int changedFlags, int defaultFlags) {
      this.state = state;
      this.backgroundContent = backgroundContent;
      this.direction = direction;
      this.enabled = enabled;
      this.reverse = reverse;
      this.hasThreshold = hasThreshold;
      this.dismissContent = dismissContent;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // OR-ing in 1 sets the lowest changed bit, which Compose reads as a request to recompose
      // this call rather than skip it.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      SwipeToDismissBoxState state = this.state;
      Function3 backgroundContent = this.backgroundContent;
      Modifier direction = this.direction;
      boolean enabled = this.enabled;
      boolean reverse = this.reverse;
      boolean hasThreshold = this.hasThreshold;
      Function3 dismissContent = this.dismissContent;
      // Arguments are passed by position, so the field order here must match the composable's
      // parameter order. defaultFlags is passed unchanged, so parameters omitted at the first call
      // keep their defaults.
      SwipeToDismissBoxKt.SwipeToDismissBox(state, backgroundContent, direction, enabled, reverse, hasThreshold, dismissContent, composer, updatedFlags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
