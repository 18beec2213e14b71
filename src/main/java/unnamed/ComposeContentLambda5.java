/*
 * A Compose restart lambda that stores up to five arguments plus two int flag values. When
 * invoke(composer, changed) runs, it calls one composable again with those same arguments. The
 * constructors fill the five Object fields in different orders. Variant 0 calls AndroidView, 1
 * calls CafeAd, 2 calls CafeTooltipInfoBox, 3 calls ElevatedCard, 4 calls ContextMenuPopup and 5
 * calls HomeQuickIconPagerContent. Any other variant calls NavHost. The boxed changed argument is
 * read but ignored, and the flags come from the stored fields.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.Unit;
import androidx.compose.material3.CardColors;
import androidx.navigation.NavHostController;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.compose.NavHostKt;

import java.util.List;

import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType;
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdKt;
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState;
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTooltipPopupKt;

// variant selects which composable this lambda invokes.
public final class ComposeContentLambda5
implements Function2 {
    /**
     * In every branch except variant 5 this gets bit 1 set and goes through updateChangedFlags.
     * Variant 5 passes it unchanged as an ordinary int argument.
     */
    public final int changedFlags;
    /**
     * Passed as the last argument in every branch except variant 5, where it becomes the updated
     * flag value instead.
     */
    public final int defaultFlags;
    /**
     * Holds a Modifier for every constructor except the variant-5 one, where it holds a Function0.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int variant;

    /**
     * Always builds variant 0 (AndroidView): second is the factory and third to fifth are the
     * three Function1 callbacks.
     */
    public ComposeContentLambda5(Function1 second, Modifier first, Function1 third, Function1 fourth, Function1 fifth, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores fields in parameter order and takes its variant from the caller, so the field types
     * must match what that variant's branch casts them to.
     */
    public ComposeContentLambda5(Modifier first, Object second, Object third, Object fourth, Action fifth, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The parameter order here (third, fourth, first, fifth, second) is the order in which variant
     * 4 and the default branch hand those fields to their composable.
     */
    public ComposeContentLambda5(Object third, Object fourth, Modifier first, Object fifth, Function1 second, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Always builds variant 5. The list goes into fifth and the icon type into fourth, and
     * changedFlags is an argument for the composable, not a flag value.
     */
    public ComposeContentLambda5(HomeQuickIconType homeQuickIconType, List list, int changedFlags, Function1 second, Function0 first, Function1 third, int defaultFlags) {
        this.variant = 5;
        this.fourth = homeQuickIconType;
        this.fifth = list;
        this.changedFlags = changedFlags;
        this.second = second;
        this.first = first;
        this.third = third;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            // Reached for any variant outside 0 to 5. A mismatch between a stored field and its
            // cast fails here with ClassCastException.
            default: {
                NavHostController navController = (NavHostController)this.third;
                String startRoute = (String)this.fourth;
                Modifier modifier = (Modifier)this.first;
                String route = (String)this.fifth;
                Function1 builder = (Function1)this.second;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Sets bit 1 before updating, so a stored 6 becomes 7 and a stored 0 becomes 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NavHostKt.NavHost(navController, startRoute, modifier, route, builder, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                // Same field order as the default branch, but the values are read as popup
                // arguments.
                androidx.compose.ui.window.PopupPositionProvider positioner = (androidx.compose.ui.window.PopupPositionProvider)this.third;
                Function0 callback = (Function0)this.fourth;
                Modifier modifier = (Modifier)this.first;
                androidx.compose.foundation.contextmenu.ContextMenuColors state = (androidx.compose.foundation.contextmenu.ContextMenuColors)this.fifth;
                Function1 content = (Function1)this.second;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContextMenuUi_androidKt.ContextMenuPopup(positioner, callback, modifier, state, content, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier)this.first;
                // The second field is the card shape, despite the local name.
                Shape sheetColors = (Shape)this.second;
                CardColors colorScheme = (CardColors)this.third;
                androidx.compose.material3.e elevation = (androidx.compose.material3.e)this.fourth;
                Function3 content = (Function3)this.fifth;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardKt.ElevatedCard(modifier, sheetColors, colorScheme, elevation, content, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier)this.first;
                Function0 callback = (Function0)this.second;
                Function2 firstContent = (Function2)this.third;
                Function2 secondContent = (Function2)this.fourth;
                Function2 thirdContent = (Function2)this.fifth;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CafeTooltipPopupKt.CafeTooltipInfoBox(modifier, callback, firstContent, secondContent, thirdContent, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier)this.first;
                // Variant 1 expects second to hold an AlignmentStrategy, unlike the Function slots
                // of the other variants.
                AlignmentStrategy alignment = (AlignmentStrategy)this.second;
                CafeAdState adState = (CafeAdState)this.third;
                Function3 firstContent = (Function3)this.fourth;
                Function3 secondContent = (Function3)this.fifth;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CafeAdKt.CafeAd(modifier, alignment, adState, firstContent, secondContent, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                // Factory first, then modifier and callbacks, matching the order AndroidView takes
                // them.
                Function1 factory = (Function1)this.second;
                Modifier modifier = (Modifier)this.first;
                Function1 firstCallback = (Function1)this.third;
                Function1 secondCallback = (Function1)this.fourth;
                Function1 thirdCallback = (Function1)this.fifth;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AndroidView_androidKt.AndroidView(factory, modifier, firstCallback, secondCallback, thirdCallback, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Variant 5 leaves the switch and runs the code below it.
            case 5: 
        }
        HomeQuickIconType homeQuickIconType = (HomeQuickIconType)this.fourth;
        List list = (List)this.fifth;
        Function1 firstCallback = (Function1)this.second;
        Function0 callback = (Function0)this.first;
        Function1 secondCallback = (Function1)this.third;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Here defaultFlags, not changedFlags, gets bit 1, e.g. 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
        HomeQuickIconsListItemKt.HomeQuickIconPagerContent(homeQuickIconType, list, this.changedFlags, firstCallback, callback, secondCallback, composer, flags);
        return Unit.INSTANCE;
    }
}
