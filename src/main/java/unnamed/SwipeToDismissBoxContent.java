package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;

/**
 * Recompose lambda that calls SwipeToDismissBox again with the arguments captured when it was
 * created.
 */
public final class SwipeToDismissBoxContent implements Function22 {
   public final TriArgFunction backgroundContent;
   public final int changedFlags;
   public final int defaultFlags;
   public final Modifier2 direction;
   public final TriArgFunction dismissContent;
   public final boolean enabled;
   public final boolean hasThreshold;
   public final boolean reverse;
   public final SwipeToDismissBoxState state;

   public SwipeToDismissBoxContent(SwipeToDismissBoxState state, TriArgFunction backgroundContent, Modifier2 direction, boolean enabled, boolean reverse, boolean hasThreshold, TriArgFunction dismissContent, int changedFlags, int defaultFlags) {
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
      // The lowest bit is set on the captured changed flags before they are adjusted; the default
      // flags are passed on unchanged.
      int updatedFlags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
      SwipeToDismissBoxState state = this.state;
      TriArgFunction backgroundContent = this.backgroundContent;
      Modifier2 direction = this.direction;
      boolean enabled = this.enabled;
      boolean reverse = this.reverse;
      boolean hasThreshold = this.hasThreshold;
      TriArgFunction dismissContent = this.dismissContent;
      SwipeToDismissBoxKt.SwipeToDismissBox(state, backgroundContent, direction, enabled, reverse, hasThreshold, dismissContent, composer, updatedFlags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
