/*
 * Defers one call on an ad adapter: the constructor stores the adapter and an int kind, and
 * doAction casts the adapter by kind and makes that one call. Kinds 0, 1 and 2 choose the general,
 * interstitial and rewarded adapter calls; any other kind uses the static p1 call. If the kind
 * does not match the adapter's real type, the cast throws ClassCastException.
 */
package unnamed;

import com.naver.gfpsdk.mediation.GfpAdAdapter;
import com.naver.gfpsdk.mediation.GfpInterstitialAdAdapter;
import com.naver.gfpsdk.mediation.GfpRewardedAdAdapter;

public final class AdAdapterAction implements DeferredAction {
    public final Object adapter;
    public final int kind;

    public AdAdapterAction(Object adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void doAction() {
        int i = this.kind;
        Object adapter = this.adapter;
        switch (i) {
            case 0:
                ((GfpAdAdapter) adapter).f();
                return;
            case 1:
                ((GfpInterstitialAdAdapter) adapter).g();
                return;
            case 2:
                GfpRewardedAdAdapter.g((GfpRewardedAdAdapter) adapter);
                return;
            default:
                com.naver.ads.internal.video.p1.c((com.naver.ads.internal.video.p1) adapter);
                return;
        }
    }
}
