package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.lazy.LazyListKt;

/**
 * Restart function for a LazyList call. It captures every argument of one LazyList invocation,
 * together with that call's changed and default bit masks. When the composer invokes it, it
 * repeats exactly the same call with the captured values. The changed argument passed to invoke is
 * unboxed but not used; the flags come from the captured masks instead, with the force bit set on
 * the first one.
 */
public final class LazyListContent implements Function2 {
   public final Modifier modifier;
   public final LazyListState state;
   public final PaddingValues contentPadding;
   public final boolean reverseLayout;
   public final boolean isVertical;
   public final FlingBehavior flingBehavior;
   public final boolean userScrollEnabled;
   public final OverscrollEffect overscrollEffect;
   public final int beyondBoundsItemCount;
   public final Arrangement horizontalAlignment;
   public final VerticalArrangement verticalArrangement;
   public final Alignment2 verticalAlignment;
   public final HorizontalArrangement horizontalArrangement;
   public final Function1 content;
   /**
    * changed and changed1 hold the original call's per-parameter change bits. Two ints are needed
    * because one mask has room for only about ten parameters, and LazyList takes more. defaults
    * marks which parameters used their default values.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public LazyListContent(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, boolean isVertical, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, int beyondBoundsItemCount, Arrangement horizontalAlignment, VerticalArrangement verticalArrangement, Alignment2 verticalAlignment, HorizontalArrangement horizontalArrangement, Function1 content, int changed, int changed1, int defaults) {
      this.modifier = modifier;
      this.state = state;
      this.contentPadding = contentPadding;
      this.reverseLayout = reverseLayout;
      this.isVertical = isVertical;
      this.flingBehavior = flingBehavior;
      this.userScrollEnabled = userScrollEnabled;
      this.overscrollEffect = overscrollEffect;
      this.beyondBoundsItemCount = beyondBoundsItemCount;
      this.horizontalAlignment = horizontalAlignment;
      this.verticalArrangement = verticalArrangement;
      this.verticalAlignment = verticalAlignment;
      this.horizontalArrangement = horizontalArrangement;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // OR-ing 1 sets bit 0, the Compose force flag, so the restarted call does not skip.
      // updateChangedFlags then normalises the stored per-parameter bits for reuse.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // The second mask gets no force bit, since bit 0 of the first mask covers the whole call.
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      // The argument order must match LazyList's parameters exactly, because both masks encode
      // parameters by position.
      LazyListKt.LazyList(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.isVertical, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.beyondBoundsItemCount, this.horizontalAlignment, this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, this.content, composer, changedFlags, changedFlags1, this.defaults);
      // Compose lambdas return Unit, which Java sees as Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
