package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;

// AdClickListener forwards Adfit native click callback into a lambda.
public final class AdClickListener implements AdFitNativeAdBinder.OnAdClickListener {
    public final Function0 clickAction;

    /**
     * The action runs once per click with no arguments.
     */
    public AdClickListener(Function0 function0) {
        super();
        this.clickAction = function0;
    }

    @Override
    public void onAdClicked(View view) {
        // Throws if the view is null
        view.getClass();
        // The action's return value is discarded.
        this.clickAction.invoke();
    }
}
