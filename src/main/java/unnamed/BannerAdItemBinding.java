/*
 * Binds the views of a banner ad list item: inflate builds the layout and hands its root to bind,
 * which finds the ad view and placeholder image by ID and stores them with the root in an
 * immutable holder. getRoot and flRoot both refer to the same root FrameLayout. If either child is
 * missing, bind reports the missing resource name and returns null, so callers must handle a null
 * binding.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kakao.adfit.ads.ba.BannerAdView;

public final class BannerAdItemBinding implements ViewBinding {

    public final FrameLayout root;

    public final BannerAdView bannerAdView;

    public final FrameLayout flRoot;

    public final ImageView ivPlaceholder;

    public BannerAdItemBinding(FrameLayout root, BannerAdView bannerAdView,
            FrameLayout flRoot, ImageView ivPlaceholder) {
        this.root = root;
        this.bannerAdView = bannerAdView;
        this.flRoot = flRoot;
        this.ivPlaceholder = ivPlaceholder;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static BannerAdItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerAdItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation; addView below does the attaching. So
        // parent must be non-null when attachToParent is true, while a null parent with false is
        // allowed.
        View root = inflater.inflate(R.layout.item_cafe_home_entrance_new_advertisement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerAdItemBinding bind(View rootView) {
        int id = R.id.banner_ad_view;
        BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(rootView, id);
        if (bannerAdView != null) {
            // The root view itself must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout flRoot = (FrameLayout) rootView;
            id = R.id.iv_placeholder;
            ImageView ivPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder != null) {
                return new BannerAdItemBinding((FrameLayout) rootView, bannerAdView, flRoot, ivPlaceholder);
            }
        }
        // id still holds whichever lookup failed, so the report names banner_ad_view if the first
        // lookup failed and iv_placeholder if the second did.
        String missingId = rootView.getResources().getResourceName(id);
        Logger4.reportError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
