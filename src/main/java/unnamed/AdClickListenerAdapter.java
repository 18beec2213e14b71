/*
 * Adapts a Kotlin no-argument function into the ad binder's click listener, so clicking a native
 * ad runs the stored action; with a null action the click does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;

public final class AdClickListenerAdapter implements AdFitNativeAdBinder.OnAdClickListener {

    public final Function0 clickAction;

    public AdClickListenerAdapter(Function0 function0) {
        this.clickAction = function0;
    }

    @Override
    public void onAdClicked(View v) {
        Function0 function0 = this.clickAction;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
