/*
 * Packs the arguments of one of six composable calls into a single Function2 that takes a Composer
 * and an int. Each constructor writes its arguments into the shared generic slots and fixes kind.
 * invoke switches on kind, casts the slots back to the types that constructor received, and calls
 * the matching composable with the Composer it was given. The changed bits are re-derived on every
 * call, while defaults is passed through untouched.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.SliderColors;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.painter.Painter;

public final class ComposeContentLambda4 implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 4 have their own cases, and 5, set only by the SliderState
     * constructor, falls into default.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * The generic slots first through fifth hold different types per kind, so their meaning
     * depends on which constructor ran; for example second is an Integer for kind 0 but
     * IconButtonColors for kind 1.
     */
    public final Object first;

    /**
     * Default-argument mask forwarded unchanged to whichever composable invoke calls.
     */
    public final int defaults;

    /**
     * Changed flags captured at construction; each branch ORs in the low bit and passes the result
     * through updateChangedFlags before forwarding it.
     */
    public final int changed;

    public final Object fourth;

    public final Object fifth;
    public final Object second;
    public final Object third;

    public final Modifier modifier;

    /**
     * Kind 0, arguments for CafeCircleAsyncImage: the Integer goes to second, the String to third,
     * the ContentScale to fourth and the BorderStroke to fifth.
     */
    public ComposeContentLambda4(Modifier modifier2, Object obj, Integer num, boolean z, String str, ContentScale scaleFactorComputer, androidx.compose.foundation.BorderStroke circleImageStyle, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier2;
        this.first = obj;
        this.second = num;
        this.enabled = z;
        this.third = str;
        this.fourth = scaleFactorComputer;
        this.fifth = circleImageStyle;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The casts mirror the kind 0 constructor, so the argument order here must stay in
                // step with where that constructor stored each value.
                CafeImages.CafeCircleAsyncImage(this.modifier, this.first, (Integer) this.second, this.enabled, (String) this.third, (ContentScale) this.fourth, (androidx.compose.foundation.BorderStroke) this.fifth, (Composer) obj, iUpdateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For kind 1 the painter sits in first and the colors in second, while the String
                // is read from third, so the slot order differs from the argument order.
                CafeButtonKt.CafeImageButton(this.modifier, (Painter) this.first, this.enabled, (String) this.third, (IconButtonColors) this.second, (ColorFilter) this.fourth, (Function0) this.fifth, (Composer) obj, iUpdateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // Kind 2 forwards modifier and enabled in the middle of the argument list,
                // following ContextMenuArea's parameter order rather than the slot order.
                ContextMenuArea_androidKt.ContextMenuArea((ContextMenuState) this.first, (Function0) this.second, (Function1) this.third, this.modifier, this.enabled, (Function0) this.fourth, (Function2) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                // Kind 3 forwards the four Function2 slots in order, then enabled and the
                // Function0 held in fifth.
                HomeArticleComponents.HomeArticleListItem(this.modifier, (Function2) this.first, (Function2) this.second, (Function2) this.third, (Function2) this.fourth, this.enabled, (Function0) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                // Kind 4 passes the stored boolean as PullToRefreshBox's leading argument,
                // followed by the refresh callback from first.
                PullToRefreshKt.PullToRefreshBox(this.enabled, (Function0) this.first, this.modifier, (PullToRefreshState) this.second, (Alignment) this.third, (Function3) this.fourth, (Function3) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Reached by kind 5; the casts assume the slots were filled by the SliderState
                // constructor.
                androidx.compose.material3.SliderKt.Slider((SliderState) this.first, this.modifier, this.enabled, (SliderColors) this.second, (MutableInteractionSource) this.third, (Function3) this.fourth, (Function3) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1, arguments for CafeImageButton: the IconButtonColors is stored in second and the
     * Function0 callback in fifth.
     */
    public ComposeContentLambda4(Modifier modifier2, Painter painter, boolean z, String str, IconButtonColors imageButtonStyle, ColorFilter colorFilter2, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.first = painter;
        this.enabled = z;
        this.third = str;
        this.second = imageButtonStyle;
        this.fourth = colorFilter2;
        this.fifth = function0;
        this.modifier = modifier2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 2, arguments for ContextMenuArea: the state goes to first, the two callbacks to second
     * and third, a Function0 to fourth and the Function2 content to fifth.
     */
    public ComposeContentLambda4(ContextMenuState closeable2, Function0 function0, Function1 function1, Modifier modifier2, boolean z, Function0 function02, Function2 function22, int i, int i2) {
        this.kind = 2;
        this.first = closeable2;
        this.second = function0;
        this.third = function1;
        this.modifier = modifier2;
        this.enabled = z;
        this.fourth = function02;
        this.fifth = function22;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 3, arguments for HomeArticleListItem: four composable slots fill first to fourth and
     * the Function0 fills fifth.
     */
    public ComposeContentLambda4(Modifier modifier2, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, boolean z, Function0 function0, int i, int i2) {
        this.kind = 3;
        this.modifier = modifier2;
        this.first = firstSlot;
        this.second = secondSlot;
        this.third = thirdSlot;
        this.fourth = fourthSlot;
        this.enabled = z;
        this.fifth = function0;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 4, arguments for PullToRefreshBox: the leading boolean is kept in enabled, and the two
     * Function3 values go to fourth and fifth.
     */
    public ComposeContentLambda4(boolean z, Function0 function0, Modifier modifier2, PullToRefreshState refreshState, Alignment alignmentStrategy, Function3 triArgFunction, Function3 triArgFunction2, int i, int i2) {
        this.kind = 4;
        this.enabled = z;
        this.first = function0;
        this.modifier = modifier2;
        this.second = refreshState;
        this.third = alignmentStrategy;
        this.fourth = triArgFunction;
        this.fifth = triArgFunction2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 5, arguments for Slider: the colors go to second, the interaction source to third and
     * the two Function3 values to fourth and fifth.
     */
    public ComposeContentLambda4(SliderState sliderState, Modifier modifier2, boolean z, SliderColors rangeSliderState, MutableInteractionSource mutableInteractionSource, Function3 triArgFunction, Function3 triArgFunction2, int i, int i2) {
        this.kind = 5;
        this.first = sliderState;
        this.modifier = modifier2;
        this.enabled = z;
        this.second = rangeSliderState;
        this.third = mutableInteractionSource;
        this.fourth = triArgFunction;
        this.fifth = triArgFunction2;
        this.changed = i;
        this.defaults = i2;
    }
}
