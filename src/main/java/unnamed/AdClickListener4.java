/*
 * Adapts a Kotlin no-argument function to the AdFit native ad click callback; every click invokes
 * it, ignoring both the view and the function's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;

public final class AdClickListener4 implements AdFitNativeAdBinder.OnAdClickListener
{
    public final Function0 action;

    public AdClickListener4(final Function0 action) {
        this.action = action;
    }

    @Override
    public void onAdClicked(final View view) {
        this.action.invoke();
    }
}
