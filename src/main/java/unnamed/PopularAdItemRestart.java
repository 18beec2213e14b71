package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState;

/**
 * Restart lambda of the popular list's ad items: on recomposition it calls the item again with the
 * captured arguments and the caller's changed flags (bit 0 set). kind picks the item: 2 the Google
 * Ad Manager banner, 5 the Naver Ad Manager native item.
 */
public final class PopularAdItemRestart implements Function2<Composer, Integer, Unit> {
    public final CafeAdState cafeAdState;
    public final Function0 onAdEvent;
    public final Function0 openFullScreen;
    public final int changed;
    public final int kind;

    public PopularAdItemRestart(CafeAdState cafeAdState, Function0 onAdEvent, Function0 openFullScreen, int changed, int kind) {
        this.cafeAdState = cafeAdState;
        this.onAdEvent = onAdEvent;
        this.openFullScreen = openFullScreen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 2:
                PopularGoogleAdManagerBannerItemKt.PopularGoogleAdManagerBannerItem(this.cafeAdState, this.onAdEvent, this.openFullScreen, composer, flags);
                break;
            case 5:
                PopularAdComposables.PopularNaverAdManagerNativeItem(this.cafeAdState, this.onAdEvent, this.openFullScreen, composer, flags);
                break;
            default:
                throw new IllegalArgumentException("no such kind: " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
