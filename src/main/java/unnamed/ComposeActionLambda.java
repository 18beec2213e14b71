/*
 * Adapts five composable calls to one two-argument function of a Composer and an Integer, choosing
 * the call by kind. Kinds 0 and 2 call a button composable with first and content, passing changed
 * flags rebuilt from second. Kinds 1 and 3 and every other kind hand first, second, content, the
 * composer and the incoming Integer to a restart helper and return whatever it returns. Both
 * constructors fill the same four fields and differ only in parameter order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.kakao.kandinsky.designsystem.common.FeatureBottomBarKt;
import com.kakao.kandinsky.selector.SingleImageSelectorKt;
import com.kakao.kandinsky.signature.ui.SavedSignatureBottomSheetKt;

public final class ComposeActionLambda implements Function2 {
   /**
    * Selects the branch in invoke; any value other than 0 to 3 falls to the SingleImageSelectorKt
    * call.
    */
   public final int kind;
   public final Function0 content;
   public final int first;
   public final int second;

   public ComposeActionLambda(int first, Function0 content,
                              int second, int kind) {
      this.kind = kind;
      this.first = first;
      this.content = content;
      this.second = second;
   }

   public ComposeActionLambda(Function0 content, int first, int second, int kind) {
      this.kind = kind;
      this.content = content;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object aObject, Object aObject2) {
      final int i = this.kind;
      Composer composer1 = (Composer) aObject;
      Integer composer = (Integer) aObject2;
      switch (i) {
         case 0: {
            composer.intValue();
            Composer composer2 = (Composer) composer1;
            // For example, second = 6 gives 1 | 6 = 7 before updateChangedFlags, and second = 0
            // gives 1.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.second);
            CafeButtonKt.CafeCommentCountButton(this.first, this.content, composer2, updateChangedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            // Here the Integer argument is passed on as it came, instead of flags rebuilt from
            // second; a null Integer throws on unboxing.
            int composer2 = composer;
            return FeatureBottomBarKt.restartFeatureButton(this.first, this.second, this.content, composer1, composer2);
         }
         case 2: {
            composer.intValue();
            Composer composer2 = (Composer) composer1;
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.second);
            HomeArticleComponents.HomeArticleCommentButton(this.first, this.content, composer2, updateChangedFlags);
            return Unit.INSTANCE;
         }
         case 3: {
            int composer2 = composer;
            return SavedSignatureBottomSheetKt.restartSignatureItem(this.first, this.second, this.content, composer1, composer2);
         }
         default: {
            int composer2 = composer;
            return SingleImageSelectorKt.restartSelectorItem(this.first, this.second, this.content, composer1, composer2);
         }
      }
   }
}
