/*
 * Two-argument function object whose kind field routes invoke to one of two calls, each given the
 * captured ints and Function0 plus the Composer and the change value it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.kakao.kandinsky.home.HomeScreenKt;

public final class HomeScreenLambda implements Function2 {
   public final int primaryValue;
   public final int secondaryValue;
   public final Function0 content;
   public final int flags;
   /**
    * Fixed at construction; 0 selects the refreshButton call, any other value the renderSection
    * call.
    */
   public final int kind;

   public HomeScreenLambda(int primaryValue, int secondaryValue, Function0 content, int flags, int kind) {
      this.kind = kind;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0:
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            // Bit 0 is ORed into the stored flags before updateChangedFlags remaps them; the
            // second argument is only unboxed here, so it must still be an Integer.
            int changedFlags = this.flags | 1;
            int secondary = this.secondaryValue;
            int primary = this.primaryValue;
            Function0 content = this.content;
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
            HomeAllCafePopularListItemKt.refreshButton(primary, secondary, content, composer, updatedFlags);
            return Unit.INSTANCE;
         default:
            Composer defaultComposer = (Composer)first;
            int changed = (Integer)second;
            // Unlike case 0, the stored flags and the incoming change value are passed on
            // unaltered, and the callee's result is returned instead of Unit.
            return HomeScreenKt.renderSection(this.primaryValue, this.secondaryValue, this.content, this.flags, defaultComposer, changed);
      }
   }
}
