/*
 * View binding for a native ad item layout that inflates it, requires its media view, and keeps
 * typed references to the root ad view and that media view; the root also fills the touch-area
 * field, so both fields hold the same view.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

public final class ItemNativeAdViewBinding implements ViewBinding {
    public final AdFitNativeAdView rootView;

    public final AdFitNativeAdView itemPopularCardTouchArea;

    public final AdFitMediaView mediaAdView;

    @Override
    public AdFitNativeAdView getRoot() {
        return rootView;
    }

    public static ItemNativeAdViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemNativeAdViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the view is added to viewGroup afterwards, so a null viewGroup
        // then throws.
        View inflate = layoutInflater.inflate(R.layout.item_native_ad_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ItemNativeAdViewBinding(AdFitNativeAdView adFitNativeAdView, AdFitNativeAdView adFitNativeAdView2, AdFitMediaView adFitMediaView) {
        this.rootView = adFitNativeAdView;
        this.itemPopularCardTouchArea = adFitNativeAdView2;
        this.mediaAdView = adFitMediaView;
    }

    public static ItemNativeAdViewBinding bind(View view) {
        // The cast requires the layout root to be an AdFitNativeAdView; any other root throws
        // ClassCastException.
        AdFitNativeAdView adFitNativeAdView = (AdFitNativeAdView) view;
        int mediaAdViewId = R.id.media_ad_view;
        AdFitMediaView adFitMediaView = (AdFitMediaView) ViewBindings.findChildViewById(view, mediaAdViewId);
        if (adFitMediaView != null) {
            return new ItemNativeAdViewBinding(adFitNativeAdView, adFitNativeAdView, adFitMediaView);
        }
        // A missing media view is logged by resource name and yields null, so callers of bind and
        // inflate must check for null.
        Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(mediaAdViewId)));
        return null;
    }
}
