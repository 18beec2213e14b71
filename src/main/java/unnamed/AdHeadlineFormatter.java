/*
 * Builds a one-line description of an ad as its headline or title, then ", ", then its body, by
 * passing them in that order to HashUtils.concat. The View argument is cast but its contents are
 * not read; only the stored ad state supplies text. Types 0 and 1 run the same code on the
 * GoogleAdManagerAd subtype, and any other type reads the NaverAdManagerAd subtype.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState;

public final class AdHeadlineFormatter implements Function1 {
    /**
     * Chooses the branch in invoke: 0 and 1 expect a GoogleAdManagerAd state, and every other
     * value expects a NaverAdManagerAd state.
     */
    public final int type;
    public final CafeAdState adState;

    public AdHeadlineFormatter(CafeAdState cafeAdState, int i) {
        this.type = i;
        this.adState = cafeAdState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        String text;
        String text2;
        // The casts below throw ClassCastException if adState is not the subtype the type value
        // expects, or if obj is not a View.
        switch (this.type) {
            case 0:
                View it = (View) obj;
                CafeAdState cafeAdState = this.adState;
                CafeAdState.GoogleAdManagerAd googleAdManagerAd = (CafeAdState.GoogleAdManagerAd) cafeAdState;
                text = googleAdManagerAd.getGoogleAdManagerAd().getHeadline();
                text2 = googleAdManagerAd.getGoogleAdManagerAd().getBody();
                return HashUtils.concat(text, ", ", text2);
            case 1:
                View it2 = (View) obj;
                CafeAdState cafeAdState2 = this.adState;
                CafeAdState.GoogleAdManagerAd googleAdManagerAd2 = (CafeAdState.GoogleAdManagerAd) cafeAdState2;
                text = googleAdManagerAd2.getGoogleAdManagerAd().getHeadline();
                text2 = googleAdManagerAd2.getGoogleAdManagerAd().getBody();
                return HashUtils.concat(text, ", ", text2);
            default:
                View it3 = (View) obj;
                CafeAdState cafeAdState3 = this.adState;
                CafeAdState.NaverAdManagerAd naverAdManagerAd = (CafeAdState.NaverAdManagerAd) cafeAdState3;
                text = naverAdManagerAd.getNaverAdManagerAd().getTitle();
                text2 = naverAdManagerAd.getNaverAdManagerAd().getBody();
                return HashUtils.concat(text, ", ", text2);
        }
    }
}
