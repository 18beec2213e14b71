/*
 * Binds the entrance ad layout to its views. inflate inflates the layout without attaching it,
 * adds it to the parent on request, and hands the result to bind. bind finds the placeholder image
 * and the media view below the root and wraps them, with the root cast to AdFitNativeAdView.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

/** View binding of item_cafe_home_entrance_advertisement: the cafe entrance's native ad page. */
public final class EntranceNativeAdBinding implements ViewBinding {
    public final AdFitNativeAdView root;
    public final ImageView ivPlaceholder;
    public final AdFitMediaView mediaAdView;

    public EntranceNativeAdBinding(AdFitNativeAdView root, ImageView ivPlaceholder, AdFitMediaView mediaAdView) {
        this.root = root;
        this.ivPlaceholder = ivPlaceholder;
        this.mediaAdView = mediaAdView;
    }

    @Override
    public AdFitNativeAdView getRoot() {
        return root;
    }

    public static EntranceNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own top view rather than parent,
        // and that is the view bind needs. Attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.item_cafe_home_entrance_advertisement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EntranceNativeAdBinding bind(View rootView) {
        ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, R.id.iv_placeholder);
        AdFitMediaView mediaAdView = ViewBindings.findChildViewById(rootView, R.id.media_ad_view);
        // A single message covers both views, so it does not say which of the two is absent.
        if (ivPlaceholder == null || mediaAdView == null) {
            throw new NullPointerException("Missing required view in item_cafe_home_entrance_advertisement");
        }
        return new EntranceNativeAdBinding((AdFitNativeAdView) rootView, ivPlaceholder, mediaAdView);
    }
}
