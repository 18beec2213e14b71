/*
 * Captures the arguments of a composable call so it can be run again on recomposition. invoke
 * takes the composer and calls one of two content providers, chosen by mode. Mode 0 calls
 * ContentColorTextStyles and any other value calls the text field implementation. Both receive the
 * stored color, style, content and adjusted changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.internal.TextFieldImplKt;

public final class ContentLambda implements Function2 {
   /**
    * Packed color value that is passed through unchanged.
    */
   public final long contentColor;
   public final androidx.compose.ui.text.TextStyle textStyle;
   public final Function2 content;
   public final int changed;
   /**
    * Chooses the target inside invoke: 0 selects the content color and text style provider, and
    * anything else selects the text field one.
    */
   public final int mode;

   public ContentLambda(final long contentColor, final androidx.compose.ui.text.TextStyle textStyle, final Function2 content, final int changed, final int mode) {
      this.mode = mode;
      this.contentColor = contentColor;
      this.textStyle = textStyle;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer) first;
            ((Integer) second).intValue();
            // Bit 0 is set on the captured flags before they are adjusted. The Integer argument
            // has no effect on the call.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ContentColorTextStyles.ProvideContentColorTextStyle_3J_VO9M(this.contentColor, this.textStyle, this.content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) first;
            ((Integer) second).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            TextFieldImplKt.a(this.contentColor, this.textStyle, this.content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
