/*
 * Binds the native ad row layout item_native_ad, whose root is an AdFitNativeAdView holding a
 * RelativeLayout with icon, name, title and media views. inflate creates the row and hands it to
 * bind, and bind checks all five children before the constructor runs, so every field of a
 * returned binding is set.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

/**
 * The binding of item_native_ad, the subscribe feed's native ad row (AdViewHolder2).
 */
public final class ItemNativeAdBinding implements ViewBinding {
    public final AdFitNativeAdView rootView;
    public final RelativeLayout rlRoot;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView titleText;
    public final AdFitMediaView mediaAdView;

    private ItemNativeAdBinding(AdFitNativeAdView rootView, RelativeLayout rlRoot, ImageView iconImage, TextView nameText, TextView titleText, AdFitMediaView mediaAdView) {
        this.rootView = rootView;
        this.rlRoot = rlRoot;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.mediaAdView = mediaAdView;
    }

    @Override
    public AdFitNativeAdView getRoot() {
        return rootView;
    }

    public static ItemNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand after inflation; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first child the layout lacks.
     */
    public static ItemNativeAdBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails the throw below still holds
        // the id just searched; a layout without title_text passes rl_root, icon_image and
        // name_text and then reports title_text.
        int id = R.id.rl_root;
        RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
        if (rlRoot != null) {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = R.id.name_text;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = R.id.title_text;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.media_ad_view;
                        AdFitMediaView mediaAdView = ViewBindings.findChildViewById(rootView, id);
                        if (mediaAdView != null) {
                            // The root is cast only after all children are found; a root that is
                            // not an AdFitNativeAdView throws ClassCastException here.
                            return new ItemNativeAdBinding((AdFitNativeAdView) rootView, rlRoot, iconImage, nameText, titleText, mediaAdView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
