/*
 * Adapts one of several Composable calls to a two-argument function that takes a Composer and an
 * Integer, choosing the call by the kind field. Each constructor fixes kind (0, 3, 4 or 5) or
 * takes it from the caller. It stores its arguments in shared Object fields whose meaning depends
 * on kind. invoke casts those fields back to the types that kind needs and makes the call.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TooltipState;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.SwitchColors;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.TooltipKt;

import com.kakao.kandinsky.crop.ui.CropBoxKt;
import com.kakao.kandinsky.designsystem.common.KDButtonKt;
import com.kakao.kandinsky.designsystem.common.KDToggleButtonColors;

// kind 값에 따라 서로 다른 Composable 함수를 호출하는 람다 클래스
public final class ComposeSwitchLambda implements Function2 {
   /**
    * Selects the branch in invoke. Kinds 1 and 2 can be set only through the constructor that
    * takes kind as a parameter.
    */
   public final int kind;
   public final Object target;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final Object callback;
   public final Object style;
   public final Object content;
   public final Object extra;
   /**
    * Depending on kind, these two ints are forwarded unchanged, or one of them is first turned
    * into the changed flags passed to the call.
    */
   public final int firstIntArg;
   public final int secondIntArg;

   /**
    * Sets kind 0. invoke casts callback and style to Function1, content to Function2 and extra to
    * Function0.
    */
   public ComposeSwitchLambda(
      Rect2 target,
      boolean firstFlag,
      boolean secondFlag,
      Function1 callback,
      Function1 style,
      Function2 content,
      Function0 extra,
      int firstIntArg,
      int secondIntArg
   ) {
      this.kind = 0;
      this.target = target;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.callback = callback;
      this.style = style;
      this.content = content;
      this.extra = extra;
      this.firstIntArg = firstIntArg;
      this.secondIntArg = secondIntArg;
   }

   /**
    * Sets kind 4, the Switch branch. style must be a SwitchColors and content the thumb content
    * lambda.
    */
   public ComposeSwitchLambda(boolean firstFlag, Function1 callback, Modifier target, Function2 content, boolean secondFlag, SwitchColors style, MutableInteractionSource extra, int firstIntArg, int secondIntArg) {
      this.kind = 4;
      this.firstFlag = firstFlag;
      this.callback = callback;
      this.target = target;
      this.content = content;
      this.secondFlag = secondFlag;
      this.style = style;
      this.extra = extra;
      this.firstIntArg = firstIntArg;
      this.secondIntArg = secondIntArg;
   }

   /**
    * kind comes from the caller. For kind 1, style must be an IconToggleButtonColors, and for kind
    * 2 a KDToggleButtonColors; otherwise the cast in invoke throws ClassCastException. Any value
    * outside 0 to 4 falls to the TooltipBox branch.
    */
   public ComposeSwitchLambda(boolean firstFlag, Function1 callback, Modifier target, boolean secondFlag, Object style, MutableInteractionSource extra, Function2 content, int firstIntArg, int secondIntArg, int kind) {
      this.kind = kind;
      this.firstFlag = firstFlag;
      this.callback = callback;
      this.target = target;
      this.secondFlag = secondFlag;
      this.style = style;
      this.extra = extra;
      this.content = content;
      this.firstIntArg = firstIntArg;
      this.secondIntArg = secondIntArg;
   }

   /**
    * Sets kind 5. The switch has no case 5, so these objects reach the default branch.
    */
   public ComposeSwitchLambda(androidx.compose.ui.window.PopupPositionProvider target, Function3 callback, TooltipState style, Modifier extra, boolean firstFlag, boolean secondFlag, Function2 content, int firstIntArg, int secondIntArg) {
      this.kind = 5;
      this.target = target;
      this.callback = callback;
      this.style = style;
      this.extra = extra;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.content = content;
      this.firstIntArg = firstIntArg;
      this.secondIntArg = secondIntArg;
   }

   /**
    * Sets kind 3. Here style holds the item text, while content and extra hold the label and item
    * styles.
    */
   public ComposeSwitchLambda(boolean firstFlag, IconSource target, AlignmentCompanion callback, boolean secondFlag, String style, LabelStyle content, ItemStyle extra, int firstIntArg, int secondIntArg) {
      this.kind = 3;
      this.firstFlag = firstFlag;
      this.target = target;
      this.callback = callback;
      this.secondFlag = secondFlag;
      this.style = style;
      this.content = content;
      this.extra = extra;
      this.firstIntArg = firstIntArg;
      this.secondIntArg = secondIntArg;
   }

   @Override
   public final Object invoke(Object value1, Object value2) {
      switch (this.kind) {
         case 0: {
            Rect2 rect = (Rect2)this.target;
            Function1 firstCallback = (Function1)this.callback;
            Function1 secondCallback = (Function1)this.style;
            Function2 contentLambda = (Function2)this.content;
            Function0 action = (Function0)this.extra;
            Composer composer = (Composer)value1;
            int changed = (Integer)value2;
            // Passes the incoming changed value unchanged and returns whatever CropBoxKt.h
            // returns.
            return CropBoxKt.h(rect, this.firstFlag, this.secondFlag, firstCallback, secondCallback, contentLambda, action, this.firstIntArg, this.secondIntArg, composer, changed);
         }
         case 1: {
            Function1 onChange = (Function1)this.callback;
            Modifier modifier = (Modifier)this.target;
            IconToggleButtonColors colors = (IconToggleButtonColors)this.style;
            MutableInteractionSource interaction = (MutableInteractionSource)this.extra;
            Function2 contentLambda = (Function2)this.content;
            Composer composer = (Composer)value1;
            ((Integer)value2).intValue();
            // Sets the lowest bit before the update. For example, firstIntArg 6 becomes 7 before
            // it goes to updateChangedFlags.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstIntArg | 1);
            IconButtonKt.IconToggleButton(this.firstFlag, onChange, modifier, this.secondFlag, colors, interaction, contentLambda, composer, changed, this.secondIntArg);
            return Unit.INSTANCE;
         }
         case 2: {
            Function1 onClick = (Function1)this.callback;
            Modifier modifier = (Modifier)this.target;
            KDToggleButtonColors colors = (KDToggleButtonColors)this.style;
            MutableInteractionSource interaction = (MutableInteractionSource)this.extra;
            Function2 contentLambda = (Function2)this.content;
            Composer composer = (Composer)value1;
            int changed = (Integer)value2;
            // Like kind 0, this forwards value2 unchanged, and the return value of KDButtonKt.c is
            // returned.
            return KDButtonKt.c(this.firstFlag, onClick, modifier, this.secondFlag, colors, interaction, contentLambda, this.firstIntArg, this.secondIntArg, composer, changed);
         }
         case 3: {
            IconSource icon = (IconSource)this.target;
            AlignmentCompanion alignment = (AlignmentCompanion)this.callback;
            String text = (String)this.style;
            LabelStyle labelStyle = (LabelStyle)this.content;
            ItemStyle itemStyle = (ItemStyle)this.extra;
            Composer composer = (Composer)value1;
            ((Integer)value2).getClass();
            // Unlike kinds 1, 4 and 5, the flags are built from secondIntArg, and firstIntArg is
            // passed as a separate argument ahead of the composer.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.secondIntArg | 1);
            ItemKt.Item(this.firstFlag, icon, alignment, this.secondFlag, text, labelStyle, itemStyle, this.firstIntArg, composer, changed);
            return Unit.INSTANCE;
         }
         case 4: {
            Function1 onCheckedChange = (Function1)this.callback;
            Modifier modifier = (Modifier)this.target;
            Function2 thumbContent = (Function2)this.content;
            SwitchColors colors = (SwitchColors)this.style;
            MutableInteractionSource interaction = (MutableInteractionSource)this.extra;
            Composer composer = (Composer)value1;
            ((Integer)value2).intValue();
            // secondIntArg is passed as the last argument of Switch, after the computed flags.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstIntArg | 1);
            SwitchKt.Switch(this.firstFlag, onCheckedChange, modifier, thumbContent, this.secondFlag, colors, interaction, composer, changed, this.secondIntArg);
            return Unit.INSTANCE;
         }
         // Handles kind 5 and any other unmatched kind, treating target as the popup position
         // provider and extra as the Modifier.
         default: {
            androidx.compose.ui.window.PopupPositionProvider positionProvider = (androidx.compose.ui.window.PopupPositionProvider)this.target;
            Function3 tooltip = (Function3)this.callback;
            TooltipState state = (TooltipState)this.style;
            Modifier modifier = (Modifier)this.extra;
            Function2 contentLambda = (Function2)this.content;
            Composer composer = (Composer)value1;
            ((Integer)value2).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.firstIntArg | 1);
            TooltipKt.TooltipBox(positionProvider, tooltip, state, modifier, this.firstFlag, this.secondFlag, contentLambda, composer, changed, this.secondIntArg);
            return Unit.INSTANCE;
         }
      }
   }
}
