package unnamed;

import androidx.navigation.compose.NavHostKt;

import java.util.List;

import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType;
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdKt;
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState;
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTooltipPopupKt;

// variant selects which composable this lambda invokes.
public final class ComposeContentLambda5
implements TwoArgFunction {
    /**
     * Passed on as the changed flags in every variant but 5, where it is a plain argument.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int variant;

    /**
     * Builds variant 0.
     */
    public ComposeContentLambda5(SingleArgFunction second, Modifier2 first, SingleArgFunction third, SingleArgFunction fourth, SingleArgFunction fifth, int changedFlags, int defaultFlags) {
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
     * Used for the variants whose first field is a modifier and whose fifth is an action.
     */
    public ComposeContentLambda5(Modifier2 first, Object second, Object third, Object fourth, Action fifth, int changedFlags, int defaultFlags, int variant) {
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
     * The argument order differs from the fields: third and fourth come first, then the modifier.
     */
    public ComposeContentLambda5(Object third, Object fourth, Modifier2 first, Object fifth, SingleArgFunction second, int changedFlags, int defaultFlags, int variant) {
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
     * Builds variant 5; the icon type and list go into fourth and fifth.
     */
    public ComposeContentLambda5(HomeQuickIconType homeQuickIconType, List list, int changedFlags, SingleArgFunction second, NoArgFunction first, SingleArgFunction third, int defaultFlags) {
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
        // Each branch casts the five fields to the argument types of its composable, so the
        // constructor used must match the variant.
        switch (this.variant) {
            // Every variant outside 0 to 5 calls NavHost with the controller, start route,
            // modifier, route and builder.
            default: {
                NavigationController navController = (NavigationController)this.third;
                String startRoute = (String)this.fourth;
                Modifier2 modifier = (Modifier2)this.first;
                String route = (String)this.fifth;
                SingleArgFunction builder = (SingleArgFunction)this.second;
                ComposerScope composer = (ComposerScope)composerArg;
                ((Integer)changedArg).intValue();
                // The stored flags are ORed with 1 before updateChangedFlags, and the default
                // flags pass through unchanged.
                int flags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
                NavHostKt.NavHost(navController, startRoute, modifier, route, builder, composer, flags, this.defaultFlags);
                return UnitResult.INSTANCE;
            }
            case 4: {
                PopupPositioner positioner = (PopupPositioner)this.third;
                NoArgFunction callback = (NoArgFunction)this.fourth;
                Modifier2 modifier = (Modifier2)this.first;
                ContextMenuItemState state = (ContextMenuItemState)this.fifth;
                SingleArgFunction content = (SingleArgFunction)this.second;
                ComposerScope composer = (ComposerScope)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
                ContextMenuComposables.ContextMenuPopup(positioner, callback, modifier, state, content, composer, flags, this.defaultFlags);
                return UnitResult.INSTANCE;
            }
            case 3: {
                Modifier2 modifier = (Modifier2)this.first;
                SheetColors sheetColors = (SheetColors)this.second;
                CardColorScheme colorScheme = (CardColorScheme)this.third;
                androidx.compose.material3.e elevation = (androidx.compose.material3.e)this.fourth;
                TriArgFunction content = (TriArgFunction)this.fifth;
                ComposerScope composer = (ComposerScope)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
                CardComposables.ElevatedCard(modifier, sheetColors, colorScheme, elevation, content, composer, flags, this.defaultFlags);
                return UnitResult.INSTANCE;
            }
            case 2: {
                Modifier2 modifier = (Modifier2)this.first;
                NoArgFunction callback = (NoArgFunction)this.second;
                TwoArgFunction firstContent = (TwoArgFunction)this.third;
                TwoArgFunction secondContent = (TwoArgFunction)this.fourth;
                TwoArgFunction thirdContent = (TwoArgFunction)this.fifth;
                ComposerScope composer = (ComposerScope)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
                CafeTooltipPopupKt.CafeTooltipInfoBox(modifier, callback, firstContent, secondContent, thirdContent, composer, flags, this.defaultFlags);
                return UnitResult.INSTANCE;
            }
            case 1: {
                Modifier2 modifier = (Modifier2)this.first;
                AlignmentStrategy alignment = (AlignmentStrategy)this.second;
                CafeAdState adState = (CafeAdState)this.third;
                TriArgFunction firstContent = (TriArgFunction)this.fourth;
                TriArgFunction secondContent = (TriArgFunction)this.fifth;
                ComposerScope composer = (ComposerScope)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
                CafeAdKt.CafeAd(modifier, alignment, adState, firstContent, secondContent, composer, flags, this.defaultFlags);
                return UnitResult.INSTANCE;
            }
            case 0: {
                SingleArgFunction factory = (SingleArgFunction)this.second;
                Modifier2 modifier = (Modifier2)this.first;
                SingleArgFunction firstCallback = (SingleArgFunction)this.third;
                SingleArgFunction secondCallback = (SingleArgFunction)this.fourth;
                SingleArgFunction thirdCallback = (SingleArgFunction)this.fifth;
                ComposerScope composer = (ComposerScope)composerArg;
                ((Integer)changedArg).intValue();
                int flags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
                AndroidViewComposables.AndroidView(factory, modifier, firstCallback, secondCallback, thirdCallback, composer, flags, this.defaultFlags);
                return UnitResult.INSTANCE;
            }
            // Case 5 falls out of the switch into the code below.
            case 5: 
        }
        HomeQuickIconType homeQuickIconType = (HomeQuickIconType)this.fourth;
        List list = (List)this.fifth;
        SingleArgFunction firstCallback = (SingleArgFunction)this.second;
        NoArgFunction callback = (NoArgFunction)this.first;
        SingleArgFunction secondCallback = (SingleArgFunction)this.third;
        ComposerScope composer = (ComposerScope)composerArg;
        ((Integer)changedArg).getClass();
        // Here the roles swap: defaultFlags, ORed with 1, becomes the composer flags, and
        // changedFlags is passed as an ordinary argument.
        int flags = RecomposeUtils.updateChangedFlags(this.defaultFlags | 1);
        HomeQuickIconsListItemKt.HomeQuickIconPagerContent(homeQuickIconType, list, this.changedFlags, firstCallback, callback, secondCallback, composer, flags);
        return UnitResult.INSTANCE;
    }
}
