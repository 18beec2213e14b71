/*
 * Compose content lambda for one quick-icons list item that receives a Dp width, an index, the
 * Composer and the caller's change flags. It works out which arguments changed, skips
 * recomposition when allowed, and otherwise draws the tab layout for favourite and joined-cafe
 * items or the recommendation layout for any other type, forwarding the stored click callbacks.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem;

public final class HomeQuickIconsListItemLambda implements Function4 {
    public final HomeQuickIconsItem item;
    public final Function1 onFavoriteClick;
    public final Function1 onJoinCafeClick;
    public final Function0 onMoreClick;
    public final Function1 onMenuClick;
    public final Function1 onSettingsClick;

    public HomeQuickIconsListItemLambda(HomeQuickIconsItem homeQuickIconsItem, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function1 function14) {
        this.item = homeQuickIconsItem;
        this.onFavoriteClick = function1;
        this.onJoinCafeClick = function12;
        this.onMoreClick = function0;
        this.onMenuClick = function13;
        this.onSettingsClick = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        HomeQuickIconsItem homeQuickIconsItem = this.item;
        Dp dp = (Dp) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller's two bits for dp are clear, its state is unknown, so it is compared: 4
        // marks changed and 2 marks unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(dp.getValue()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Index uses the next slot in the same way: 32 for changed, 16 for unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs bits 2, 16 and 128 set and bit 1 clear, with the composer in skip mode;
        // changed 128 with both arguments unchanged gives dirty 146 and may skip, while changed 0
        // gives 18 and always composes.
        if (((dirty & 147) != 146 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-525247995, dirty, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeQuickIconsListItem.<anonymous> (HomeQuickIconsListItem.kt:70)");
            }
            // Distinct group keys for the two branches keep the composer from reusing one branch's
            // slots for the other when the item type changes.
            if (homeQuickIconsItem.getType() == HomeQuickIconsItem.HomeQuickIconsType.FAVORITE || homeQuickIconsItem.getType() == HomeQuickIconsItem.HomeQuickIconsType.JOIN_CAFE) {
                composer.startReplaceGroup(-1096954774);
                // Shifting dirty left by 3 moves the dp bits into the 112 slot and the index bits
                // into the 896 slot, which match their second and third positions in this call; dp
                // changed (4) becomes 32.
                HomeQuickIconsListItemKt.HomeQuickIconTabsContent(homeQuickIconsItem, dp.getValue(), index, this.onFavoriteClick, this.onJoinCafeClick, this.onMoreClick, this.onMenuClick, this.onSettingsClick, composer, HomeQuickIconsItem.$stable | ((dirty << 3) & 112) | ((dirty << 3) & 896));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1096400339);
                // Index is the second argument here as well, so its bits stay at 112 without a
                // shift.
                HomeQuickIconsListItemKt.HomeRecommendQuickIconsContent(homeQuickIconsItem, index, this.onJoinCafeClick, composer, (dirty & 112) | HomeQuickIconsItem.$stable);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
