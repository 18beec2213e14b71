/*
 * Picks a text style from an animated value: when enabled and the value is below 0.5 it returns
 * inactiveStyle, otherwise activeStyle. For example, 0.3 gives inactiveStyle and 0.5 gives
 * activeStyle, and a disabled provider always gives activeStyle.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThresholdStyleProvider implements Function0 {
   public final boolean enabled;
   public final androidx.compose.ui.text.y inactiveStyle;
   public final androidx.compose.ui.text.y activeStyle;
   public final BooleanProvider animationState;

   public ThresholdStyleProvider(boolean enabled, androidx.compose.ui.text.y inactiveStyle, androidx.compose.ui.text.y activeStyle, BooleanProvider animationState) {
      this.enabled = enabled;
      this.inactiveStyle = inactiveStyle;
      this.activeStyle = activeStyle;
      this.animationState = animationState;
   }

   @Override
   public final Object invoke() {
      return this.enabled && ((Number)this.animationState.getValue()).floatValue() < 0.5F ? this.inactiveStyle : this.activeStyle;
   }
}
