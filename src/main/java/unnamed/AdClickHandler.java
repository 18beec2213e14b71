/*
 * Adapts a Kotlin Function0 to the AdFit native ad click listener, so each ad click runs the
 * wrapped callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;

public final class AdClickHandler implements AdFitNativeAdBinder.OnAdClickListener {
    public final Function0 clickHandler;

    public AdClickHandler(Function0 clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onAdClicked(View view) {
        // Calling getClass() on a null view throws NullPointerException before the callback can
        // run.
        view.getClass();
        clickHandler.invoke();
    }
}
