/*
 * Packs one of several composable calls into a single two-argument function, chosen by lambdaId
 * and fed from three untyped slots plus a boolean and two int fields. invoke casts its first
 * argument to the Composer and each slot to the type its branch needs, then makes that call.
 * Branches 0, 1, 3, 5 and 6 call a composable with the stored arguments, passing changed | 1
 * through updateChangedFlags and flags unchanged. Branch 2 draws tab text and a badge itself, and
 * any id outside 0–6 goes to the font item content.
 */
package unnamed;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.kakao.kandinsky.textedit.contract.FontData;
import com.kakao.kandinsky.textedit.ui.TextStyleAndFontPanelKt;

import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem;

public final class ComposableLambdaWrapper implements Function2 {
   /**
    * Picks the branch in invoke; the third constructor fixes it to 4, and the others take it from
    * the caller.
    */
   public final int lambdaId;
   public final int changed;
   /**
    * The three Object slots hold different types per branch, such as Modifier, Alignment and
    * content in branch 0, or RowScope, text and Context in branch 2; a slot of the wrong type
    * throws ClassCastException in invoke.
    */
   public final Object value;
   public final boolean flag;
   public final Object value1;
   public final Object value2;
   public final int flags;

   public ComposableLambdaWrapper(Object value, Object value1, boolean flag, Object value2, int changed, int flags, int lambdaId) {
      this.lambdaId = lambdaId;
      this.value = value;
      this.value1 = value1;
      this.flag = flag;
      this.value2 = value2;
      this.changed = changed;
      this.flags = flags;
   }

   public ComposableLambdaWrapper(Object value, boolean flag, Object value1, LambdaFunction value2, int changed, int flags, int lambdaId) {
      this.lambdaId = lambdaId;
      this.value = value;
      this.flag = flag;
      this.value1 = value1;
      this.value2 = value2;
      this.changed = changed;
      this.flags = flags;
   }

   /**
    * Stores the article, its two callbacks, the flag and both ints, and always selects branch 4.
    */
   public ComposableLambdaWrapper(int changed, HomeHotPlaceItem.HotPlaceArticle article, boolean flag, Function1 action, Function1 action1, int flags) {
      this.lambdaId = 4;
      this.changed = changed;
      this.value = article;
      this.flag = flag;
      this.value1 = action;
      this.value2 = action1;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg, Object arg1) {
      int flags = this.flags;
      int changed = this.changed;
      Object value2 = this.value2;
      Object value1 = this.value1;
      Object value = this.value;
      switch (this.lambdaId) {
         case 0: {
            Modifier modifier = (Modifier)value;
            Alignment alignment = (Alignment)value1;
            Function3 content = (Function3)value2;
            Composer composer = (Composer)arg;
            // The stored changed bits are OR-ed with 1 before updateChangedFlags, for example 6
            // becomes 7; branches 1, 3, 5 and 6 repeat this step.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, this.flag, content, composer, updateChangedFlags, this.flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Modifier modifier = (Modifier)value;
            BadgeSpec badgeSpec = (BadgeSpec)value1;
            Function3 content = (Function3)value2;
            Composer composer = (Composer)arg;
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            CafeBadge.CafeBadgedBox(modifier, this.flag, badgeSpec, content, composer, updateChangedFlags, this.flags);
            return Unit.INSTANCE;
         }
         case 2: {
            RowScope rowScope = (RowScope)value;
            String text = (String)value1;
            Context context = (Context)value2;
            Composer composer = (Composer)arg;
            // Here the second argument carries the caller's changed bits and is unboxed to int, so
            // a null would throw.
            int intValue = (Integer)arg1;
            // Skipped only when the low two bits equal 2 and the composer allows skipping:
            // intValue 2 with skipping on jumps to the group end, while 3, or 2 with skipping off,
            // draws the text and badge.
            if (((intValue & 3) != 2 || !composer.getSkipping())) {
               if (ComposerKt.isTraceInProgress()) {
                  // Trace start and end are emitted only while a trace is in progress, and always
                  // as a pair around the content.
                  ComposerKt.traceEventStart(1202461228, intValue, -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTab2DepthButton.<anonymous>.<anonymous> (CafeTabLayout.kt:100)");
               }
               Modifier.Companion companion = Modifier.Companion;
               TextKt.Text_Nvy7gAk(text, rowScope.alignByBaseline(companion), 0L, null, 0L, null, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
               Modifier modifier = rowScope.alignByBaseline(companion);
               // The badge content is remembered as a composable lambda that receives changed,
               // flags and the Context; CafeBadgedBox then gets the flag, no badge spec and this
               // content.
               ComposableLambda badge = ComposableLambdaKt.rememberComposableLambda(-863357900, true, new TabBadgeContent(changed, flags, 0, context), composer, 54);
               CafeBadge.CafeBadgedBox(modifier, this.flag, null, badge, composer, 3072, 4);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Modifier modifier = (Modifier)value;
            Function0 action = (Function0)value1;
            Function3 content = (Function3)value2;
            Composer composer = (Composer)arg;
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            HomeButtons.HomeButton(modifier, this.flag, action, content, composer, updateChangedFlags, this.flags);
            return Unit.INSTANCE;
         }
         case 4: {
            HomeHotPlaceItem.HotPlaceArticle article = (HomeHotPlaceItem.HotPlaceArticle)value;
            Function1 action = (Function1)value1;
            Function1 action1 = (Function1)value2;
            Composer composer = (Composer)arg;
            // Branch 4 swaps the roles of the ints: flags supplies the changed bits, while changed
            // is passed as the article item's first argument.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            HotPlaceArticleItems.HotPlaceArticleItem(this.changed, article, this.flag, action, action1, composer, updateChangedFlags);
            return Unit.INSTANCE;
         }
         case 5: {
            Modifier modifier = (Modifier)value;
            String text = (String)value1;
            RowNumberStyle style = (RowNumberStyle)value2;
            Composer composer = (Composer)arg;
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            PopularCards.PopularCardRowNumber(modifier, text, this.flag, style, composer, updateChangedFlags, this.flags);
            return Unit.INSTANCE;
         }
         case 6: {
            IconScope iconScope = (IconScope)value;
            Function2 icon = (Function2)value1;
            Function2 icon1 = (Function2)value2;
            Composer composer = (Composer)arg;
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            iconScope.Icon(this.flag, icon, icon1, composer, updateChangedFlags, this.flags);
            return Unit.INSTANCE;
         }
         // Any lambdaId other than 0–6 lands here; unlike the others it unboxes the second
         // argument and returns whatever fontItemContent returns instead of Unit.
         default: {
            Modifier modifier = (Modifier)value;
            FontData data = (FontData)value1;
            Function0 action = (Function0)value2;
            Composer composer = (Composer)arg;
            int intValue = (Integer)arg1;
            return TextStyleAndFontPanelKt.fontItemContent(modifier, data, this.flag, action, this.changed, this.flags, composer, intValue);
         }
      }
   }
}
