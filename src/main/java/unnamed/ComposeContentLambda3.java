/*
 * One Function2 class serves many composables: kind picks which composable or recompose helper
 * runs with the stored callback when the Compose runtime invokes it with a Composer and an
 * integer. Kinds 0, 4, 5, 7 and 8 pass the stored flags and the runtime integer to a helper and
 * return its result. The other kinds call the composable directly and return Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.kakao.kandinsky.home.HomeScreenKt;
import com.kakao.kandinsky.sticker.ui.StickerTabBarKt;
import com.kakao.kandinsky.textedit.ui.EditTabBarKt;

public final class ComposeContentLambda3 implements Function2 {
    public final int kind;
    public final Function0 callback;
    public final int changed;

    /**
     * The argument order differs from the field order: the first int is the stored changed flags
     * and the second is the kind.
     */
    public ComposeContentLambda3(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.callback = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The runtime's integer is used only by the kinds that delegate to helpers; the direct
        // calls ignore it.
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return EditTabBarKt.recomposeEditTabBar(this.callback, this.changed, composer, iIntValue);
            case 1:
                // OR-ing in bit 0 before updateChangedFlags asks the runtime to recompose with the
                // flags captured at creation; for example, stored flags of 6 become 7 before the
                // update.
                ClickableItemKt.ClickableItem(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                HomeRefreshButtonKt.HomeRefreshButton(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                HomeHotPlaceListItemKt.HomeHotPlaceButton(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                return HomeScreenKt.recomposeHomeScreenButton(this.callback, this.changed, composer, iIntValue);
            case 5:
                return HomeScreenKt.recomposeHomeScreenAction(this.callback, this.changed, composer, iIntValue);
            case 6:
                PopularFooterKt.PopularFooterItem(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                return StickerTabBarKt.recomposeStickerTabBar(this.callback, this.changed, composer, iIntValue);
            case 8:
                return StickerTabBarKt.recomposeStickerTab(this.callback, this.changed, composer, iIntValue);
            // Every kind other than 0 to 8, including negative values, renders ActionItem.
            default:
                ActionItemKt.ActionItem(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
