/*
 * Packs the arguments of one of three composable calls so the call can be replayed later as a
 * two-argument function of a Composer and a changed-flags integer. Each constructor fills the same
 * shared slots and records a variant code. invoke switches on that code, casts the generic slots
 * back to the types its constructor took, and calls the matching composable with the stored
 * modifier, flags and bitmasks. Variant 0 draws the home list content, 1 a vertical slider and 2 a
 * tooltip box.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RangeSliderState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TooltipKt;

public final class ComposeWrapper
implements Function22 {

 /**
  * Chooses the branch in invoke: 0 is the home list, 1 the slider, and any other value the tooltip
  * box. Only the constructors set it.
  */
 public final int variant;
 /**
  * These generic slots change meaning with the variant. invoke casts each one back to the type its
  * constructor accepted, so the slot order in every constructor must stay in step with the casts
  * in the matching branch.
  */
 public final Object first;
 public final Modifier modifier;
 public final boolean flag1;
 public final boolean flag2;
 public final Object second;
 public final Object third;
 public final Object fourth;
 public final Object fifth;
 /**
  * Changed bitmask captured from the first call. invoke sets bit 1 on it before passing it through
  * updateChangedFlags.
  */
 public final int changedFlags;
 /**
  * Passed unchanged as the composable's last argument.
  */
 public final int extraFlags;

 /**
  * Tooltip variant (2). The slots hold the position provider, the tooltip lambda, the popup host,
  * a Function0 and the box content.
  */
 public ComposeWrapper(TooltipPositionProvider first, Function3 second, PopupHost third, Modifier modifier, Function0 fourth, boolean flag1, boolean flag2, Function22 fifth, int changedFlags, int extraFlags) {
  this.variant = 2;
  this.first = first;
  this.second = second;
  this.third = third;
  this.modifier = modifier;
  this.fourth = fourth;
  this.flag1 = flag1;
  this.flag2 = flag2;
  this.fifth = fifth;
  this.changedFlags = changedFlags;
  this.extraFlags = extraFlags;
 }

 /**
  * Slider variant (1). The slots hold the slider state, a RangeSliderState, the interaction source
  * and two Function3 slots.
  */
 public ComposeWrapper(SliderState first, Modifier modifier, boolean flag1, boolean flag2, RangeSliderState second, MutableInteractionSource third, Function3 fourth, Function3 fifth, int changedFlags, int extraFlags) {
  this.variant = 1;
  this.first = first;
  this.modifier = modifier;
  this.flag1 = flag1;
  this.flag2 = flag2;
  this.second = second;
  this.third = third;
  this.fourth = fourth;
  this.fifth = fifth;
  this.changedFlags = changedFlags;
  this.extraFlags = extraFlags;
 }

 /**
  * Home list variant (0). The slots hold the action handler, the list state, the paging items, a
  * text and a Function1.
  */
 public ComposeWrapper(Modifier modifier, HomeListActionHandler first, LazyListState second, CafeLazyPagingItems third, String fourth, boolean flag1, boolean flag2, Function1 fifth, int changedFlags, int extraFlags) {
  this.variant = 0;
  this.modifier = modifier;
  this.first = first;
  this.second = second;
  this.third = third;
  this.fourth = fourth;
  this.flag1 = flag1;
  this.flag2 = flag2;
  this.fifth = fifth;
  this.changedFlags = changedFlags;
  this.extraFlags = extraFlags;
 }

 @Override
 public final Object invoke(Object composerArg, Object changedArg) {
  switch (this.variant) {
   case 0: {
    HomeListActionHandler actionHandler = (HomeListActionHandler) this.first;
    LazyListState lazyListState = (LazyListState) this.second;
    CafeLazyPagingItems cafeLazyPagingItems = (CafeLazyPagingItems) this.third;
    String text = (String) this.fourth;
    Function1 function1 = (Function1) this.fifth;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // Stored flags of 6 become 6 | 1 = 7 before updateChangedFlags adjusts them.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    HomeListContentKt.HomeListContent(this.modifier, actionHandler, lazyListState, cafeLazyPagingItems, text, this.flag1, this.flag2, function1, composer, updatedFlags, this.extraFlags);
    return Unit.INSTANCE;
   }
   case 1: {
    SliderState sliderState = (SliderState) this.first;
    RangeSliderState rangeSliderState = (RangeSliderState) this.second;
    MutableInteractionSource interactionSource = (MutableInteractionSource) this.third;
    Function3 thumb = (Function3) this.fourth;
    Function3 track = (Function3) this.fifth;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    androidx.compose.material3.k0.VerticalSlider(sliderState, this.modifier, this.flag1, this.flag2, rangeSliderState, interactionSource, thumb, track, composer, updatedFlags, this.extraFlags);
    return Unit.INSTANCE;
   }
   // Reached for variant 2 and for any other unexpected code.
   default: {
    TooltipPositionProvider positionProvider = (TooltipPositionProvider) this.first;
    Function3 tooltip = (Function3) this.second;
    PopupHost popupHost = (PopupHost) this.third;
    Function0 function0 = (Function0) this.fourth;
    Function22 content = (Function22) this.fifth;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    TooltipKt.TooltipBox(positionProvider, tooltip, popupHost, this.modifier, function0, this.flag1, this.flag2, content, composer, updatedFlags, this.extraFlags);
    return Unit.INSTANCE;
   }
  }
 }
}
