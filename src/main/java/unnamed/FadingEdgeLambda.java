/*
 * Adapts one of two FadingEdgeBoxKt functions to a one-argument function, passing the stored edge
 * length and two flags together with the argument cast to EdgeDrawScope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.designsystem.common.FadingEdgeBoxKt;

public final class FadingEdgeLambda implements Function1 {
   public final int kind;
   public final float edgeLength;
   public final boolean firstEdgeEnabled;
   public final boolean secondEdgeEnabled;

   public FadingEdgeLambda(int kind, float edgeLength, boolean firstEdgeEnabled, boolean secondEdgeEnabled) {
      this.kind = kind;
      this.edgeLength = edgeLength;
      this.firstEdgeEnabled = firstEdgeEnabled;
      this.secondEdgeEnabled = secondEdgeEnabled;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            // Only kind 0 reaches b. Every other value goes to d, and an argument that is not an
            // EdgeDrawScope throws ClassCastException.
            return FadingEdgeBoxKt.b(this.edgeLength, this.firstEdgeEnabled, this.secondEdgeEnabled, (EdgeDrawScope)value);
         default:
            return FadingEdgeBoxKt.d(this.edgeLength, this.firstEdgeEnabled, this.secondEdgeEnabled, (EdgeDrawScope)value);
      }
   }
}
