/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer, serving as a restart function. Each constructor sets variant and fills the shared
 * fields with its own call's values. invoke casts each field back to its type and dispatches on
 * variant: a horizontal pager with indicator (0), a quick-icon item (1) or an Image (2). Every
 * path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem;
import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeHorizontalPagerKt;

// Restart lambda shared by several composables; the variant selects which one is re-invoked.
public final class ComposableLambda implements Function2 {
    /**
     * Only the constructors set this: 0 for the pager, 1 for the quick-icon item and 2 for the
     * image. invoke sends any value other than 0 or 1 to the image branch.
     */
    public final int variant;
    /**
     * The six Object fields are slots whose type depends on variant. For example, second holds a
     * List in variant 0, an ActionCallback in variant 1 and a Painter in variant 2.
     */
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    /**
     * In variant 2 this is the alpha value passed to Image, and in variants 0 and 1 it is the
     * float argument of the pager and the item.
     */
    public final float floatArg;
    public final Object sixth;
    /**
     * intArg and flags swap roles by variant. In variants 0 and 2, intArg carries the changed bits
     * and flags is the trailing defaults mask. In variant 1, intArg is an ordinary argument and
     * flags carries the changed bits.
     */
    public final int intArg;
    public final int flags;

    public ComposableLambda(Painter second, String third, Modifier first, Alignment fourth,
            ContentScale fifth, float floatArg, ColorFilter sixth, int intArg, int flags) {
        variant = 2;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.floatArg = floatArg;
        this.sixth = sixth;
        this.intArg = intArg;
        this.flags = flags;
    }

    /**
     * Stores four ActionCallbacks and one ValueCallback in the shared slots, in the order in which
     * quickIconItem takes them.
     */
    public ComposableLambda(HomeQuickIconsItem first, float floatArg, int intArg, ActionCallback second,
            ActionCallback third, ValueCallback fourth, ActionCallback fifth, ActionCallback sixth, int flags) {
        variant = 1;
        this.first = first;
        this.floatArg = floatArg;
        this.intArg = intArg;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    public ComposableLambda(Modifier first, List second, PagerState third, PagerOptions fourth,
            IndicatorOptions fifth, float floatArg, PageContent sixth, int intArg, int flags) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.floatArg = floatArg;
        this.sixth = sixth;
        this.intArg = intArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = variant;
        int intArg = this.intArg;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        // The fields are copied to locals first so each branch casts the same values. A slot that
        // holds the wrong type for its variant throws ClassCastException at its cast.
        switch (currentVariant) {
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    List items = (List) second;
                    PagerState state = (PagerState) third;
                    PagerOptions pagerOptions = (PagerOptions) fourth;
                    IndicatorOptions indicatorOptions = (IndicatorOptions) fifth;
                    PageContent pageContent = (PageContent) sixth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Setting bit 0 marks the replayed call as forced, so it runs rather than
                    // being skipped. updateChangedFlags then adapts the saved bits for the
                    // restart.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                    CafeHorizontalPagerKt.CafeHorizontalPagerWithIndicator_PfoAEA0(modifier, items, state,
                            pagerOptions, indicatorOptions, floatArg, pageContent, composer, updateChangedFlags,
                            flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    HomeQuickIconsItem item = (HomeQuickIconsItem) first;
                    ActionCallback firstCallback = (ActionCallback) second;
                    ActionCallback secondCallback = (ActionCallback) third;
                    ValueCallback valueCallback = (ValueCallback) fourth;
                    ActionCallback thirdCallback = (ActionCallback) fifth;
                    ActionCallback fourthCallback = (ActionCallback) sixth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here flags, not intArg, supplies the changed bits, and no defaults mask
                    // follows. intArg is passed through as a plain value, matching the variant 1
                    // constructor.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    HomeQuickIcons.quickIconItem(item, floatArg, this.intArg, firstCallback, secondCallback,
                            valueCallback, thirdCallback, fourthCallback, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // This branch handles variant 2. The Painter comes from second and the Modifier from
            // first, which matches how the variant 2 constructor filled them.
            default:
                {
                    Painter painter = (Painter) second;
                    String contentDescription = (String) third;
                    Modifier modifier = (Modifier) first;
                    Alignment alignment = (Alignment) fourth;
                    ContentScale contentScale = (ContentScale) fifth;
                    ColorFilter colorFilter = (ColorFilter) sixth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                    ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale,
                            floatArg, colorFilter, composer, updateChangedFlags, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
