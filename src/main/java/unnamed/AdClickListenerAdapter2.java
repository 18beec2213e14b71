/*
 * Adapts a Kotlin no-argument function to the native ad binder's click listener: it runs the
 * function on each ad click and ignores the clicked view.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;

public final class AdClickListenerAdapter2 implements AdFitNativeAdBinder.OnAdClickListener {

    public final Function0 clickAction;

    public AdClickListenerAdapter2(Function0 function0) {
        this.clickAction = function0;
    }

    @Override
    public void onAdClicked(View view) {
        this.clickAction.invoke();
    }
}
