/*
 * Restart callback for a composable. It captures every argument of
 * CafeButtonKt.CafeTextButton_QPuc2h0. When Compose invokes it with a Composer, it calls that
 * function again with the same captured values and adjusted change flags, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CafeTextButtonContent implements Function2 {
   public final Modifier modifier;
   public final String text;
   public final String contentDescription;
   public final boolean enabled;
   public final Shape shape;
   public final BorderStroke colors;
   public final long horizontalPadding;
   public final long verticalPadding;
   public final PaddingValues textStyle;
   public final androidx.compose.ui.text.y labelStyle;
   public final Function0 onClick;
   /**
    * Bitmasks captured from the original call; the first two are reprocessed on each invoke, while
    * defaultMask is forwarded as it is.
    */
   public final int changedFlags;
   public final int extraChangedFlags;
   public final int defaultMask;

   public CafeTextButtonContent(Modifier modifier, String text, String contentDescription, boolean enabled, Shape shape, BorderStroke colors, long horizontalPadding, long verticalPadding, PaddingValues textStyle, androidx.compose.ui.text.y labelStyle, Function0 onClick, int changedFlags, int extraChangedFlags, int defaultMask) {
      this.modifier = modifier;
      this.text = text;
      this.contentDescription = contentDescription;
      this.enabled = enabled;
      this.shape = shape;
      this.colors = colors;
      this.horizontalPadding = horizontalPadding;
      this.verticalPadding = verticalPadding;
      this.textStyle = textStyle;
      this.labelStyle = labelStyle;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.extraChangedFlags = extraChangedFlags;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is set before updateChangedFlags runs, so stored flags 0b0110 enter as 0b0111;
      // extraChangedFlags gets no such bit.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int extraChanged = RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags);
      // Arguments go back in the order they were captured, followed by the live composer, the two
      // updated flag words and the unchanged defaultMask.
      CafeButtonKt.CafeTextButton_QPuc2h0(this.modifier, this.text, this.contentDescription, this.enabled, this.shape, this.colors, this.horizontalPadding, this.verticalPadding, this.textStyle, this.labelStyle, this.onClick, composer, changed, extraChanged, this.defaultMask);
      return Unit.INSTANCE;
   }
}
