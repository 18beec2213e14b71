/*
 * Wraps the click handler of a blur or mosaic menu item as a Function0. The stored onSelect
 * callback and menu entry are passed to whichever handler the kind picks.
 */
package com.kakao.kandinsky.mosaic.ui;

import com.kakao.kandinsky.mosaic.BlurMenu;
import com.kakao.kandinsky.mosaic.MosaicMenu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Click handler for a blur or mosaic menu item, chosen by kind.
public final class MosaicMenuLambda implements Function0 {
    public final int kind;

    public final Function1 $onSelect;

    public final Enum $this_onMenuItemClick;

    public MosaicMenuLambda(Function1 function12, Enum menu, int i) {
        this.kind = i;
        this.$onSelect = function12;
        this.$this_onMenuItemClick = menu;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Enum menu = this.$this_onMenuItemClick;
        Function1 function12 = this.$onSelect;
        // Kind 0 needs a BlurMenu entry and any other kind needs a MosaicMenu entry, so a kind
        // paired with the wrong enum throws ClassCastException.
        switch (i) {
            case 0:
                return BlurMenuKt$BlurMenu$1.onMenuItemClick(function12, (BlurMenu) menu);
            default:
                return MosaicMenuKt$MosaicMenu$1.onMenuItemClick(function12, (MosaicMenu) menu);
        }
    }
}
