/*
 * Stores the arguments of one of four composable calls so the call can be replayed later as a
 * two-argument function that takes the Composer first. Each constructor fixes variant and spreads
 * its arguments over the untyped slots first to fifth plus the typed fields. invoke switches on
 * variant, casts the slots back to the types that constructor stored, and calls the matching
 * target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;

import com.kakao.kandinsky.decoration.ControlKt;

import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTooltipPopupKt;
import net.daum.android.cafe.v5.presentation.screen.composable.common.TooltipAlignment;

public final class LambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke. The constructors set 0 to 3, and any value other than 0, 1 or
     * 2 takes the slider thumb branch.
     */
    public final int variant;
    public final Object first;     // Function0 / SliderDefaults
    public final Object second;    // Modifier / EnterTransition
    public final Object third;     // ScrollState / ExitTransition / Function0 / MutableInteractionSource
    public final Object fourth;    // PopupProperties / TooltipAlignment / Function0 / SliderState
    public final Object fifth;     // Function3 / Function2 / SliderColors
    /**
     * Holds the checked flag for variant 2 and the enabled flag for the others; it is passed
     * through and never inspected here.
     */
    public final boolean enabled;
    public final long color;
    /**
     * Variants 0, 1 and 3 OR bit 0 into this mask before updateChangedFlags, while variant 2
     * forwards it as stored.
     */
    public final int changed;
    public final int flags;

    // Factory 0: DropdownMenu wrapper
    public LambdaWrapper(boolean enabled, Function0 onClick, Modifier modifier, long color,
                         ScrollState expandDirection, PopupProperties scrollState, Function3 content,
                         int changed, int flags) {
        this.variant = 0;
        this.enabled = enabled;
        this.first = onClick;
        this.second = modifier;
        this.color = color;
        this.third = expandDirection;
        this.fourth = scrollState;
        this.fifth = content;
        this.changed = changed;
        this.flags = flags;
    }

    // Factory 1: CafeAnimatedTooltipPopup wrapper
    public LambdaWrapper(boolean enabled, androidx.compose.animation.EnterTransition enterTransition,
                         androidx.compose.animation.ExitTransition exitTransition, long color,
                         TooltipAlignment alignment, Function0 onDismiss,
                         Function2 tooltipContent,
                         int changed, int flags) {
        // onDismiss goes into first and the transitions into second and third, so case 1 must read
        // them back from those same slots. A mismatch only shows up as a ClassCastException when
        // invoke runs.
        this.variant = 1;
        this.enabled = enabled;
        this.second = enterTransition;
        this.third = exitTransition;
        this.color = color;
        this.fourth = alignment;
        this.first = onDismiss;
        this.fifth = tooltipContent;
        this.changed = changed;
        this.flags = flags;
    }

    // Factory 2: ControlKt.f wrapper
    public LambdaWrapper(Modifier modifier, boolean checked, long color,
                         Function0 onToggle, Function0 onToggleReverse, Function0 label,
                         Function3 content,
                         int changed, int flags) {
        // checked is kept in enabled, and the three Function0 callbacks fill first, third and
        // fourth, in the order case 2 passes them on.
        this.variant = 2;
        this.second = modifier;
        this.enabled = checked;
        this.color = color;
        this.first = onToggle;
        this.third = onToggleReverse;
        this.fourth = label;
        this.fifth = content;
        this.changed = changed;
        this.flags = flags;
    }

    // Factory 3: Slider Thumb wrapper
    public LambdaWrapper(SliderDefaults sliderDefaults, MutableInteractionSource interactionSource,
                         SliderState sliderState, Modifier modifier, SliderColors thumbAppearance,
                         boolean enabled, long thumbColor, int changed, int flags) {
        // Parameter order differs from slot order here: the SliderDefaults receiver goes to first
        // and the interaction source to third, matching the default branch's casts.
        this.variant = 3;
        this.first = sliderDefaults;
        this.third = interactionSource;
        this.fourth = sliderState;
        this.second = modifier;
        this.fifth = thumbAppearance;
        this.enabled = enabled;
        this.color = thumbColor;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // This is computed before the switch even though case 2 ignores it. For example, changed =
        // 6 becomes 7 before updateChangedFlags sees it.
        int c = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (variant) {
            case 0:
                // The Composer comes from p1; p2 is not read in this branch.
                DropdownMenuFunctions.DropdownMenu_4kj__NE(
                        enabled,
                        (Function0) first,
                        (Modifier) second,
                        color,
                        (ScrollState) third,
                        (PopupProperties) fourth,
                        (Function3) fifth,
                        (Composer) p1,
                        c,
                        flags
                );
                return Unit.INSTANCE;

            case 1:
                CafeTooltipPopupKt.CafeAnimatedTooltipPopup_4kj__NE(
                        enabled,
                        (androidx.compose.animation.EnterTransition) second,
                        (androidx.compose.animation.ExitTransition) third,
                        color,
                        (TooltipAlignment) fourth,
                        (Function0) first,
                        (Function2) fifth,
                        (Composer) p1,
                        c,
                        flags
                );
                return Unit.INSTANCE;

            case 2:
                // Unlike the other branches, this one forwards changed without the bit-0 update,
                // passes p2 cast to Integer, and returns the target's result instead of Unit.
                return ControlKt.f(
                        (Modifier) second,
                        enabled,
                        color,
                        (Function0) first,
                        (Function0) third,
                        (Function0) fourth,
                        (Function3) fifth,
                        changed,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            // Reached for variant 3 and any other value; Thumb is called on the SliderDefaults
            // instance held in first.
            default:
                ((SliderDefaults) first).Thumb_HwbPF3A$material3(
                (MutableInteractionSource) third,
                (SliderState) fourth,
                (Modifier) second,
                (SliderColors) fifth,
                enabled,
                color,
                (Composer) p1,
                c,
                flags
        );
        return Unit.INSTANCE;
        }
    }
}
